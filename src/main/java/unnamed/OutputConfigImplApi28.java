package unnamed;

/** OutputConfigImpl for API 28 and up. */
public class OutputConfigImplApi28 extends OutputConfigImpl {
    public OutputConfigImplApi28(OutputConfigParamsApi28 params) {
        super(params);
    }
}
