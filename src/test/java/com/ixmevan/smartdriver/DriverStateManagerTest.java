/*
 * Robolectric tests of the DriverStateManager singleton covering rate storage and trimming, the
 * smart target rate, time decay, trip re-evaluation, auto-rate updates, hourly income ranges and
 * reloading from preferences. Because every test uses the same INSTANCE, setUp resets its state
 * and clears the preferences file, so no test sees another's rates or targets.
 */
package com.ixmevan.smartdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ValuePair;

@RunWith(RobolectricTestRunner.class)
public class DriverStateManagerTest {
    private final DriverStateManager d = DriverStateManager.INSTANCE;
    private Context context;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDriverState();
        context = TestSupport.context();
        // commit rather than apply, so the clear has finished before the test adds rates.
        context.getSharedPreferences("smart_driver_prefs", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * Entries are stored oldest first as price then distance, separated by colons, so a prefix
     * check names the oldest kept entry; an empty string means nothing was saved.
     */
    private String stored() {
        return context.getSharedPreferences("smart_driver_prefs", Context.MODE_PRIVATE).getString("auto_rates_unified_v3", "");
    }

    @Test
    public void addRateMergesSameAddressOverwritesRepeatedPriceAndRejectsShortDistances() {
        d.addRate(context, 4000, 0.5, "", "");      // 0 < distance < 1: rejected
        d.addRate(context, 0, 3.0, "", "");         // no price: rejected
        assertEquals(0, d.getRatesCount(""));
        d.addRate(context, 4000, 3.0, "", "A");
        d.addRate(context, 4500, 4.0, "", "A");     // same address within 30 s: replaces
        assertEquals(1, d.getRatesCount(""));
        // The replacing entry carries the newer price 4500 and distance 4.0.
        assertTrue(stored().startsWith("4500:4.0:"));
        // A distance of exactly 0 is accepted, unlike 0.5 above.
        d.addRate(context, 5000, 0.0, "", "");
        d.addRate(context, 5000, 2.0, "", "");      // same price, no address: overwrites the newest
        // The merged A entry plus the 5000 entry.
        assertEquals(2, d.getRatesCount(""));
        // Twenty-five more entries bring the total to 27 before trimming.
        for (int i = 0; i < 25; i++) {
            d.addRate(context, 6000 + i, 2.0, "", "");
        }
        assertEquals(20, d.getRatesCount(""));       // newest 20 kept
        // Kept oldest first: of 6000 to 6024 the newest 20 start at 6005, so the two earlier
        // entries and 6000 to 6004 were dropped.
        assertTrue(stored().startsWith("6005:"));
    }

    @Test
    public void smartRateIsTheThirdLowestRoundedToHundredsOnceTwentyRatesExist() {
        // Nineteen high rates, one short of the twenty needed.
        for (int i = 0; i < 19; i++) {
            d.addRate(context, 9000 + i * 10, 2.0, "", "");
        }
        d.calculateSmartRate(context, "");
        assertEquals(5000L, d.getTargetRate());     // fewer than 20: unchanged
        d.addRate(context, 4830, 2.0, "", "");
        d.addRate(context, 4700, 2.0, "", "");
        d.addRate(context, 4600, 2.0, "", "");
        // Now 22 rates; the three lowest are 4600, 4700 and 4830, so the third lowest, 4830,
        // becomes 4800.
        d.calculateSmartRate(context, "");
        assertEquals(4800L, d.getTargetRate());
        d.setTempManual(true);
        d.setTargetRate(7000L);
        d.calculateSmartRate(context, "");
        assertEquals(7000L, d.getTargetRate());     // a temporary manual rate is kept
    }

    @Test
    public void decayLowersTheTargetOnlyInAutoModeWithoutATripAndStopsAt3000() {
        for (int i = 0; i < 20; i++) {
            d.addRate(context, 3100 + i, 2.0, "", "");
        }
        d.setAutoMode(true);
        d.setTargetRate(3400L);
        // Places the last seen trip a minute in the past.
        d.setLastTripSeenTime(System.currentTimeMillis() - 60_000);
        d.checkTimeDecay(context, "");
        assertEquals(3400L, d.getTargetRate());     // the last decay is not yet 30 s old
        try {
            // lastDecayTime has no setter, so reflection backdates it by a minute to pass the
            // 30-second wait; a renamed field throws, and the catch turns that into a test
            // failure.
            java.lang.reflect.Field f = DriverStateManager.class.getDeclaredField("lastDecayTime");
            f.setAccessible(true);
            f.setLong(d, System.currentTimeMillis() - 60_000);
            d.setTripActive(true);
            d.checkTimeDecay(context, "");
            assertEquals(3400L, d.getTargetRate()); // a watched trip stops the decay
            d.setTripActive(false);
            // Both times are backdated again, so the final attempt differs from the previous one
            // only in the trip flag.
            d.setLastTripSeenTime(System.currentTimeMillis() - 60_000);
            f.setLong(d, System.currentTimeMillis() - 60_000);
            d.checkTimeDecay(context, "");
            assertEquals(3000L, d.getTargetRate()); // 3400 - 500, floored at 3000
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void reevaluationRatesTheLastTripAgainstTargetAndMaxMinutes() {
        d.reevaluateCurrentTrip();
        assertEquals("none", d.getTripQuality());   // nothing evaluated yet
        d.setTargetRate(5000L);
        d.setMaxMinutes(20.0);
        d.setTripQuality("good");
        d.setLastEvaluatedMinutes(10.0);
        // Rates against the 5000 target: 6000 is above it, 4500 is 90%, 3500 is 70% and 2000 is
        // 40%. Each row's rate is also the assertion message.
        String[][] cases = {{"6000", "good"}, {"4500", "blue"}, {"3500", "orange"}, {"2000", "bad"}};
        for (String[] c : cases) {
            d.setLastEvaluatedRate(Long.parseLong(c[0]));
            d.reevaluateCurrentTrip();
            assertEquals(c[0], c[1], d.getTripQuality());
        }
        // 25 minutes exceeds the 20-minute maximum: a rate above target becomes
        // overtime_profitable, while 4000, below target, counts as bad.
        d.setLastEvaluatedMinutes(25.0);
        d.setLastEvaluatedRate(6000L);
        d.reevaluateCurrentTrip();
        assertEquals("overtime_profitable", d.getTripQuality());
        d.setLastEvaluatedRate(4000L);
        d.reevaluateCurrentTrip();
        assertEquals("bad", d.getTripQuality());
        // After these re-evaluations the force-reparse flag is set.
        assertTrue(d.getForceReparse());
    }

    @Test
    public void updateAutoRateRecomputesWhenAutoIsSwitchedOffOrTheTripEnds() {
        for (int i = 0; i < 20; i++) {
            // Rates 4000 to 5900 in steps of 100; the third lowest is 4200, already a whole
            // hundred.
            d.addRate(context, 4000 + i * 100, 2.0, "", "");
        }
        d.setAutoMode(true);
        d.setTempManual(true);
        d.setTargetRate(9000L);
        // The first status text leaves the temporary manual 9000 in place.
        d.updateAutoRate(context, true, "در حال سفر", "");
        assertEquals(9000L, d.getTargetRate());
        // The second status text, which ends the trip as the test name says, clears the manual
        // flag and recomputes the target to 4200.
        d.updateAutoRate(context, true, "پایان سفر", "");
        assertEquals(4200L, d.getTargetRate());
        assertEquals(false, d.isTempManual());
    }

    @Test
    public void hourlyIncomeEstimateGivesARoundedRange() {
        d.setTargetRate(5000L);
        ValuePair<Long, Long> auto = d.estimateHourlyIncome(true, 0L, 15.0);
        // 5000 * 60 / 1.15 = 260869, spread 25000 (capped)
        assertEquals(Long.valueOf(236000L), auto.first);
        // 260869 minus 25000 is 235869 and plus is 285869, which round to 236000 and 286000.
        assertEquals(Long.valueOf(286000L), auto.second);
        // In manual mode the passed 3000 is used instead of the target: 3000 * 60 / 1.15 = 156522,
        // and the bounds lie about 15500 either side, rounded to thousands.
        ValuePair<Long, Long> manual = d.estimateHourlyIncome(false, 3000L, 15.0);
        assertEquals(Long.valueOf(141000L), manual.first);
        assertEquals(Long.valueOf(172000L), manual.second);
        // A zero manual rate, or a zero last argument in auto mode, gives null instead of a range.
        assertNull(d.estimateHourlyIncome(false, 0L, 15.0));
        assertNull(d.estimateHourlyIncome(true, 5000L, 0.0));
    }

    @Test
    public void ratesSurviveAReloadFromPreferences() throws Exception {
        // The address contains a colon, the same character that separates stored fields, yet the
        // reload still counts one rate.
        d.addRate(context, 4100, 2.5, "", "Vanak: gate 2");
        // Only the in-memory state is reset, so the count below comes from what loadRates reads
        // back from preferences.
        TestSupport.resetDriverState();
        d.loadRates(context);
        assertEquals(1, d.getRatesCount(""));
        context.getSharedPreferences("smart_driver_prefs", Context.MODE_PRIVATE).edit()
                .putString("auto_rates_unified_v3", "4000:1000,4200:3.5:1000,bad,4300:2.0:1000:a:b").commit();
        TestSupport.resetDriverState();
        d.loadRates(context);
        assertEquals(3, d.getRatesCount(""));      // old two- and three-field forms read, bad entry dropped
    }
}
