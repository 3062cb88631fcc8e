package animvalue;

import com.airbnb.lottie.model.animatable.AnimatableValue;

public interface AnimatedValue extends AnimatableValue {}
