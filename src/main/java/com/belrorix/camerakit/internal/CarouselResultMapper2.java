/*
 * Turns a carousel event into a one-value Completable holding an optional state, with the state
 * chosen by the event's type and, for some types, its tag.
 */
package com.belrorix.camerakit.internal;

public final class CarouselResultMapper2 implements ValueMapper {
  public static final CarouselResultMapper2 INSTANCE = new CarouselResultMapper2();

  @Override
  public final Object apply(Object obj) {
    CarouselEvent it = (CarouselEvent) obj;
    Preconditions.checkNotNullParameter(it, "result");
    // Each tag is compared with "Carousel", so an idle or lens-chosen event carrying that tag
    // matches neither of the first two branches and goes on to the later checks.
    if ((it instanceof Idle) && !Preconditions.areEqual((Object) ((Idle) it).tag, (Object) "Carousel")) {
      DefaultHolder instance = DefaultHolder.instance;
      return Completable.just(new PresentOptional(instance));
    } else if ((it instanceof LensChosen) && !Preconditions.areEqual((Object) ((LensChosen) it).tag, (Object) "Carousel")) {
      return Completable.just(new PresentOptional(new SelectedLens(((LensChosen) it).lensId)));
    } else if (it instanceof FirstLensTag) {
      return Completable.just(new PresentOptional(EmptyLensState.INSTANCE));
    } else {
      if (it instanceof LensTag) {
        LensTag command = (LensTag) it;
        if (!command.tag.equals("Carousel")) {
          return Completable.just(new PresentOptional(new SelectedLens(command.lensId)));
        }
      }
      // Reached by every event no branch matched, including lens-tag events tagged "Carousel", and
      // yields an absent optional rather than null.
      return Completable.just(AbsentOptional.INSTANCE);
    }
  }
}
