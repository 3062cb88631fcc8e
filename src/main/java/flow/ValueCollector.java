package flow;

import kotlinx.coroutines.flow.Flow;

public interface ValueCollector extends Flow {}
