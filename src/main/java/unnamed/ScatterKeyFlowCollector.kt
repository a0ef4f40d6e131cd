/*
 * Emits the values of a ScatterStore to an ElementSink, one per suspension. It finds them by
 * scanning the store's control words in groups of eight byte-sized slots. Before each emit it
 * saves the scan position (group, slot, shifted word and slot count) and the references it needs
 * in fields, and sets resumeLabel to 1. On resume the scan continues from the next slot. The index
 * being emitted is also written to collectorRef.index.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ScatterKeyFlowCollector(
    val sourceMap: ScatterStore,
    val collectorRef: ScatterCollector,
    completion: Continuation
) : RestrictedLambda(completion), ComposeFunction {
    lateinit var activeCollector: ScatterCollector
    lateinit var groupMap: ScatterStore
    lateinit var controlWords: LongArray
    var lastGroupIndex: Int = 0
    var groupCursor = 0
    var bitCount = 0
    var byteCursor = 0
    var currentWord = 0L
    var resumeLabel = 0
    var receiver: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val sink = p1 as ElementSink
        return (create(p2 as Continuation, sink) as ScatterKeyFlowCollector).invokeSuspend(
            Unit
        )
    }

    override fun create(completion: Continuation, value: Any?): Continuation {
        val copy = ScatterKeyFlowCollector(sourceMap, collectorRef, completion)
        copy.receiver = value
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? {
        val sink: ElementSink
        val store: ScatterStore
        val words: LongArray
        val lastIndex: Int
        val target: ScatterCollector
        var group: Int
        var slot = 0
        var slotCount = 0
        var word = 0L
        var found = false
        when (resumeLabel) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                sink = receiver as ElementSink
                store = sourceMap
                words = store.controlWords
                // lastIndex is the last group scanned. A control array of fewer than two words
                // yields nothing.
                lastIndex = words.size - 2
                if (lastIndex < 0) return Unit
                target = collectorRef
                group = 0
            }
            1 -> {
                slot = byteCursor
                slotCount = bitCount
                word = currentWord
                group = groupCursor
                lastIndex = lastGroupIndex
                words = controlWords
                store = groupMap
                target = activeCollector
                sink = receiver as ElementSink
                CoroutineSupport.throwOnFailure(result)
                // Continue with the slots after the one emitted last
                while (true) {
                    // Shifting by 8 brings the next slot's control byte into the low byte. When a
                    // group runs out, a full group of 8 that is not the last moves on to the next
                    // group; otherwise the scan ends.
                    word = word shr 8
                    if (++slot >= slotCount) {
                        if (slotCount == 8 && group != lastIndex) {
                            group++
                            break
                        }
                        return Unit
                    }
                    if ((0xffL and word) < 128L) {
                        found = true
                        break
                    }
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (!found) {
            scan@ while (true) {
                word = words[group]
                // Groups whose control bytes are all empty or deleted are skipped
                if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                    slot = 0
                    // Only 7 slots are scanned in the last group
                    slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                    while (slot < slotCount) {
                        // A control byte below 0x80 marks a full slot
                        if ((0xffL and word) < 128L) break@scan
                        word = word shr 8
                        slot++
                    }
                    // Finding no full slot in the 7-slot last group ends the scan.
                    if (slotCount != 8) return Unit
                }
                if (group == lastIndex) return Unit
                group++
            }
        }
        // Each group holds 8 slots, so group 2, slot 3 gives index 19.
        val index = (group shl 3) + slot
        target.index = index
        val value = store.values[index]
        receiver = sink
        activeCollector = target
        groupMap = store
        controlWords = words
        lastGroupIndex = lastIndex
        groupCursor = group
        currentWord = word
        bitCount = slotCount
        byteCursor = slot
        resumeLabel = 1
        sink.emit(value, this)
        // This returns COROUTINE_SUSPENDED whatever emit returns; the sink later resumes it at
        // label 1.
        return COROUTINE_SUSPENDED
    }
}
