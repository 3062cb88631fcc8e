package jsonbind;

import com.google.gson.internal.UnsafeAllocator;

public abstract class UnsafeAllocatorHolder extends UnsafeAllocator {}
