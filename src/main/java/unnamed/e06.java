package unnamed;

/**
 * One supplier for several targets; id chooses which static function receives the values.
 * Kind 2 comes from PromptRequestMapper: it subscribes the legal prompt input to the prompt.
 */
public final class e06 implements com.belrorix.camerakit.internal.Provider3 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int id;

    public e06(Object a, Object b, Object c, Object d, int id) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 2:
                return com.belrorix.camerakit.internal.PromptRequestMapper.subscribeToPrompt(
                        (com.belrorix.camerakit.LegalProcessor.Input) a,
                        (com.belrorix.camerakit.LegalProcessor.Input.Prompt) b,
                        (com.belrorix.camerakit.LegalProcessor.Input.RequestUpdate) c,
                        (com.belrorix.camerakit.common.Consumer) d);
            default:
                throw new UnsupportedOperationException("e06 kind " + id);
        }
    }
}
