package unnamed;

/** Holds the controller whose surface pipeline takes snapshots. */
public class PipelineHolder {
    public Object controller;
}
