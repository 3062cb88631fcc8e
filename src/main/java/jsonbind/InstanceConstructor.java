package jsonbind;

import com.google.gson.internal.ObjectConstructor;

public interface InstanceConstructor extends ObjectConstructor {}
