package flowsupport;

import kotlinx.coroutines.flow.Flow;

// The upstream flow that an operator collects from.
public interface SourceFlow extends Flow {}
