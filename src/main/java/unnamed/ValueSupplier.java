package unnamed;

    /**
     * Adds get to the ValueProvider and Producer contracts.
     */
    public interface ValueSupplier extends ValueProvider, Producer {
        Object get();

        /** As a Kotlin function of no arguments, it is get. */
        @Override
        default Object invoke() {
            return get();
        }
    }
