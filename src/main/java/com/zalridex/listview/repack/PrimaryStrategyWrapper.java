package com.zalridex.listview.repack;

/**
 * Wraps the builder's strategy, which may be null.
 */
public final class PrimaryStrategyWrapper implements Strategy {
    private final Strategy strategy;

    public PrimaryStrategyWrapper(Strategy strategy) {
        this.strategy = strategy;
    }
}
