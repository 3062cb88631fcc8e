package keyframeanim;

import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;

import java.util.List;

public class PathAnimation extends PathKeyframeAnimation {
    public PathAnimation(List keyframes) {
        super(keyframes);
    }
}
