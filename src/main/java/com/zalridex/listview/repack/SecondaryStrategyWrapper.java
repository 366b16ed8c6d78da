package com.zalridex.listview.repack;

/**
 * Wraps the builder's strategy, which may be null.
 */
public final class SecondaryStrategyWrapper implements Strategy {
    private final Strategy strategy;

    public SecondaryStrategyWrapper(Strategy strategy) {
        this.strategy = strategy;
    }
}
