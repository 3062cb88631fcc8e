package compat;

import androidx.activity.result.ActivityResultLauncher;

public abstract class ActivityLauncher<I> extends ActivityResultLauncher<I> {}
