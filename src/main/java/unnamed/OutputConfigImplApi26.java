package unnamed;

/** OutputConfigImpl for API 26 and up. */
public class OutputConfigImplApi26 extends OutputConfigImpl {
    public OutputConfigImplApi26(OutputConfigParamsApi26 params) {
        super(params);
    }
}
