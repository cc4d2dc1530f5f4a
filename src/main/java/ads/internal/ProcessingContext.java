package ads.internal;

/**
 * <p>Holds the state for processing an ad signal through the pipeline.</p>
 *
 * <p>Bundles the {@link PipelineStage}, the {@link SignalRequest},
 * the {@link SignalResponse} and the callback handler.</p>
 */
public final class ProcessingContext implements StageHandler {
    /**
     * Holds what a stage needs to continue later: the stage, its request and response, and the
     * callback to report to.
     */
    public final PipelineStage pipeline;
    public final SignalRequest request;
    public final SignalResponse response;
    public final CallbackHandler callback;

    public ProcessingContext(PipelineStage pipeline, SignalRequest request,
            SignalResponse response, CallbackHandler callback) {
        this.pipeline = pipeline;
        this.request = request;
        this.response = response;
        this.callback = callback;
    }
}
