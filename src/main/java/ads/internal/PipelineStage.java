package ads.internal;

/**
 * A stage of the signal pipeline.
 */
public interface PipelineStage {
}
