/*
 * A bounded multi-producer queue that keeps its head, tail and flag bits in one atomic long, so
 * each offer, poll, close and freeze commits through a single compareAndSet on _state. offer
 * reports 1 when the buffer is full or frozen. grow then freezes the buffer, copies its pending
 * slots into a buffer twice as large and links that buffer through _next, and threads still
 * holding the old buffer follow that link. Slots that were claimed but not yet written are copied
 * as vh0 placeholders carrying their index, and the late writer fills them in. singleConsumer
 * relaxes the checks for the case of one poller.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// state bits: 0-29 head, 30-59 tail, bit 60 frozen, bit 61 closed
public final class LockFreeRingBuffer {
    /**
     * Field updaters give atomic access to _next and _state without wrapping each one in an atomic
     * object.
     */
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeRingBuffer.class, Object.class, "_next");
    public static final AtomicLongFieldUpdater stateUpdater = AtomicLongFieldUpdater.newUpdater(LockFreeRingBuffer.class, "_state");

    /**
     * Returned by poll once the buffer is frozen, as distinct from null for an empty buffer.
     */
    public static final ax REMOVE_FROZEN = new ax("REMOVE_FROZEN", 1);
    public final int capacity;
    public final boolean singleConsumer;
    /**
     * Set at most once, by grow, to the doubled buffer that replaces this one.
     */
    private volatile Object _next;
    /**
     * Slot index mask: with capacity 8, mask 7 maps index 13 to slot 5.
     */
    public final int mask;
    private volatile long _state;


    /**
     * Each slot holds an element, null when free or claimed but not yet written, or a vh0
     * placeholder copied in by grow.
     */
    public final AtomicReferenceArray array;

    public LockFreeRingBuffer(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
        this.mask = capacity - 1;
        this.array = new AtomicReferenceArray(capacity);
        // mask must fit the 30-bit head and tail fields, and capacity must be a power of two: 8 &
        // 7 is 0, but 6 & 5 is 4.
        if (!(this.mask <= 1073741823)) {
            kb.u("Check failed.");
            throw null;
        }
        if (!((this.capacity & this.mask) == 0)) {
            kb.u("Check failed.");
            throw null;
        }
    }

    /**
     * Returns 0 once obj is stored, 1 when the buffer is full or frozen, and 2 when it is closed.
     */
    public final int offer(Object obj) {
        while (true) { // CAS loop
            long state1 = stateUpdater.get(this);
            // 3458764513820540928L covers bits 60 and 61; closed (bit 61) takes precedence over
            // frozen.
            if ((state1 & 3458764513820540928L) != 0) { // closed or frozen
                return (state1 & 2305843009213693952L) != 0 ? 2 : 1;
            }
            int head1 = (int) (state1 & 1073741823);

            int tail1 = (int) ((state1 & 1152921503533105152L) >> 30);
            // Full when tail is two slots behind head: with capacity 8 and head 0, tail 6 is
            // rejected, so at most 6 elements are pending.
            if ((mask & (tail1+2)) == (head1 & mask)) {
                return 1;
            }

            boolean single2 = singleConsumer;
            // With several consumers, a non-null tail slot still holds an element that a consumer
            // claimed but has not yet cleared.
            if (!single2 && this.array.get(mask & tail1) != null) {
                int capacity1 = this.capacity;
                // Small buffers, or ones more than half full, report 1 instead of waiting: with
                // capacity 2048, 1100 pending exceeds 1024.
                if (capacity1 < 1024 || ((tail1 - head1) & 1073741823) > (capacity1 >> 1)) {
                    return 1;
                }
                // slot not yet cleared by a consumer; retry
                continue;
            }

            // 0xf00000003fffffffL keeps the flag bits and the head; the tail advances by one
            // modulo 2^30.
            boolean update = stateUpdater.compareAndSet(this,
                    state1,
                    (state1 & 0xf00000003fffffffL) | ((long) ((tail1 + 1) & 1073741823) << 30));
            if (update) {
                // The CAS claims the slot before obj is written, so a concurrent grow may already
                // have copied a placeholder for it.
                this.array.set(mask & tail1, obj);
                LockFreeRingBuffer buffr = this;
                // While this buffer is frozen, each successor whose slot holds the placeholder for
                // tail1 gets obj written in; any other content in that slot ends the walk.
                while ((stateUpdater.get(buffr) & 1152921504606846976L) != 0) {
                    buffr = buffr.grow();
                    final AtomicReferenceArray nextArray = buffr.array;
                    final int index = (buffr.mask & tail1);
                    final Object current = nextArray.get(index);
                    boolean comp;
                    if (current instanceof vh0) {
                        vh0 placeholder = (vh0)current;
                        if (placeholder.a == tail1) {
                            comp = true;
                        } else comp = false;
                    } else comp = false;
                    if (comp == true) {
                        nextArray.set(index, obj);
                    } else {
                        buffr = null;
                    }
                    if (buffr == null) break;
                }
                return 0;
            } else {
                continue;
            }
        }
    }

    /**
     * Sets the closed bit and returns true, also when the bit was already set; once the buffer is
     * frozen it returns false without changing anything.
     */
    public final boolean close() {
        long state;
        do {
            state = stateUpdater.get(this);
            if ((state & 2305843009213693952L) != 0) {
                return true;
            }
            if ((state & 1152921504606846976L) != 0) {
                return false;
            }
        } while (stateUpdater.compareAndSet(this, state, state | 2305843009213693952L) != true);
        return true;
    }


    /**
     * Sets the frozen bit, then returns _next, building and publishing that buffer first if no
     * thread has done so.
     */
    public final LockFreeRingBuffer grow() {

        do {

            long initalState = stateUpdater.get(this);
            long newState;

            // A failed CAS means another thread changed the state, so the freeze is retried from a
            // fresh read.
            if ((initalState & 1152921504606846976L) == 0) {
                newState = initalState | 1152921504606846976L;
                if (stateUpdater.compareAndSet(this, initalState, newState)) {
                    initalState = newState;
                } else { // CAS FAIL.
                    continue;
                }
            }
            LockFreeRingBuffer newBuffer;
            while (true) {
                AtomicReferenceFieldUpdater nextUpdaterg = nextUpdater;

                newBuffer = (LockFreeRingBuffer)nextUpdaterg.get(this);
                if (newBuffer != null) {
                    return newBuffer;
                }
                // Doubling keeps the power-of-two rule: a capacity of 8 becomes 16.
                newBuffer = new LockFreeRingBuffer(this.capacity * 2, this.singleConsumer);

                int headIndex = (int)(initalState & 1073741823);
                int tailIndex = (int) ((initalState & 1152921503533105152L) >> 30);


                // copy pending elements, leaving placeholders for slots not yet written
                while (true) {
                    // Copies slot by slot from head up to tail; each element keeps its absolute
                    // index, so with capacity 8, index 13 (slot 5) lands in slot 13 of the 16-slot
                    // copy.
                    if ((headIndex & this.mask) == (tailIndex & this.mask)) {
                        break;
                    }

                    Object element = this.array.get(headIndex & mask);
                    // A null slot was claimed by a producer that has not written yet; the vh0
                    // records its index so that producer can find the slot and fill it.
                    if(element == null) { element = new vh0(headIndex); }
                    newBuffer.array.set(headIndex & newBuffer.mask, element);
                    headIndex++;
                }

                // The copy starts with the same head, tail and closed bit but with the frozen bit
                // cleared; a plain set is enough because newBuffer is not yet visible to other
                // threads.
                LockFreeRingBuffer.stateUpdater.set(newBuffer, initalState & 0xefffffffffffffffL);

                // Stops once _next is non-null, whether this CAS or another thread set it; the
                // loop above then returns that buffer, so a losing copy is dropped.
                while (!nextUpdaterg.compareAndSet(this, null, newBuffer) && nextUpdaterg.get(this) == null) {
                }
            }
        } while (true);
    }

    /**
     * Returns the next element; null when the buffer is empty or the head slot is not ready;
     * REMOVE_FROZEN when the buffer is frozen.
     */
    public final Object poll() {

        while (true) {
            long initialState = stateUpdater.get(this);
            if ((initialState & 1152921504606846976L) != 0) { // frozen
                return LockFreeRingBuffer.REMOVE_FROZEN;
            }
            int head = (int) (initialState & 1073741823);
            int headIt = (this.mask & head);

            int tailIt = (int)((initialState & 1152921503533105152L)>>30);
            // The buffer is empty when the tail slot equals the head slot.
            if ((tailIt & this.mask) == headIt) return null;

            AtomicReferenceArray array = this.array;
            Object item = array.get(headIt);

            // A null slot has been claimed by a producer but not yet written: several consumers
            // spin on it, while a single consumer reports null.
            if (item == null) {
                if (!this.singleConsumer) {
                    continue;
                }
            } else if (!(item instanceof vh0)) {
                // The head advances by one modulo 2^30.
                long headIterated = (head + 1) & 1073741823;

                boolean compRet = stateUpdater.compareAndSet(this,
                        initialState,
                        ((initialState & ~1073741823L) | headIterated));

                if (compRet) {
                    // The slot is cleared after the winning CAS, so producers can use it again.
                    array.set(headIt, null);
                    return item;
                }
                // A single consumer keeps item and completes the head move through the slow path;
                // with several consumers the loop rereads, since another consumer may have taken
                // item.
                if (this.singleConsumer) {
                    // move the head in this buffer and in every frozen copy
                    LockFreeRingBuffer buffer = this;
                    while (true) {
                        long inital = stateUpdater.get(buffer);
                        int headi = (int) (inital & 1073741823);
                        if ((inital & 1152921504606846976L) != 0) {
                            buffer = buffer.grow();
                        } else {
                            if (!stateUpdater.compareAndSet(buffer,
                                    inital,
                                    (inital & ~1073741823L) | headIterated)) {
                                continue;
                            }
                            // Clears the old head slot in whichever buffer accepted the head move.
                            buffer.array.set(headi & buffer.mask, null);
                            buffer = null;
                        }
                        if (buffer == null) {
                            return item;
                        }
                    }
                }
                continue;
            }
            // Reached for a vh0 placeholder, or for a null slot with a single consumer: nothing is
            // ready to take yet.
            return null;
        }
    }
}
