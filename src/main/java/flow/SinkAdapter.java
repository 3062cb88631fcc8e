package flow;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Hands each value an upstream flow emits on to the downstream collector.
 */
public final class SinkAdapter implements FlowCollector {
    public final FlowCollector sink;
    public final int kind;

    public SinkAdapter(FlowCollector sink, int kind) {
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Returns the downstream result unchanged, so a suspension passes straight back to the
        // caller.
        return this.sink.emit(value, continuation);
    }
}
