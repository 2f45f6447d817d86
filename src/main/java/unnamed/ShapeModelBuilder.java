/*
 * Mutable holder for a shape description with a corner treatment, an edge style and a corner size
 * for each of the four corners; build puts the current references into a new ShapeModel.
 */
package unnamed;

public final class ShapeModelBuilder {

  /**
   * Corner slots are typed as ComposeUtils but filled with PathShapeBuilder instances by the
   * no-argument constructor.
   */
  public ComposeUtils topLeftCorner;

  public ComposeUtils topRightCorner;

  public ComposeUtils bottomRightCorner;

  public ComposeUtils bottomLeftCorner;

  public EdgeStyle topLeftEdge;

  public EdgeStyle topRightEdge;

  public EdgeStyle bottomRightEdge;

  public EdgeStyle bottomLeftEdge;

  public CornerSizeSpec topLeftCornerSize;

  public CornerSizeSpec topRightCornerSize;

  public CornerSizeSpec bottomRightCornerSize;

  public CornerSizeSpec bottomLeftCornerSize;

  /**
   * Fills every slot: fresh corner builders and zero-sized edge styles and corner sizes, each
   * corner getting its own instance.
   */
  public ShapeModelBuilder() {
    this.topLeftCorner = new PathShapeBuilder();
    this.topRightCorner = new PathShapeBuilder();
    this.bottomRightCorner = new PathShapeBuilder();
    this.bottomLeftCorner = new PathShapeBuilder();

    this.topLeftEdge = new SizedEdgeStyle(0);
    this.topRightEdge = new SizedEdgeStyle(0);
    this.bottomRightEdge = new SizedEdgeStyle(0);
    this.bottomLeftEdge = new SizedEdgeStyle(0);

    this.topLeftCornerSize = new CornerSizeSpec(0);
    this.topRightCornerSize = new CornerSizeSpec(0);
    this.bottomRightCornerSize = new CornerSizeSpec(0);
    this.bottomLeftCornerSize = new CornerSizeSpec(0);
  }

  /** Creates a {@link ShapeModel} holding this builder's current values. */
  public final ShapeModel build() {
    // Fields are assigned by reference, so the builder and every model built from it share the
    // same corner, edge and size objects.
    ShapeModel model = new ShapeModel();
    model.topLeftCorner = topLeftCorner;
    model.topRightCorner = topRightCorner;
    model.bottomRightCorner = bottomRightCorner;
    model.bottomLeftCorner = bottomLeftCorner;
    model.topLeftEdge = topLeftEdge;
    model.topRightEdge = topRightEdge;
    model.bottomRightEdge = bottomRightEdge;
    model.bottomLeftEdge = bottomLeftEdge;
    model.topLeftCornerSize = topLeftCornerSize;
    model.topRightCornerSize = topRightCornerSize;
    model.bottomRightCornerSize = bottomRightCornerSize;
    model.bottomLeftCornerSize = bottomLeftCornerSize;
    return model;
  }

  /** Leaves every field unset. */
  public ShapeModelBuilder(int i) {}
}
