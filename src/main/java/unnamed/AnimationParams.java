package unnamed;

public interface AnimationParams {
    float getAlpha();

    long getDurationMillis();

    uf getSpec();
}
