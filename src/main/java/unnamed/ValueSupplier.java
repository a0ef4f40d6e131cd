package unnamed;

    /**
     * Adds get to the ValueProvider and Producer contracts.
     */
    public interface ValueSupplier extends ValueProvider, Producer {
        Object get();
    }
