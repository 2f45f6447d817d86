/*
 * Flat-maps each start event through SwipeSourceMapper, maps the results through
 * AppliedLensTimingsMapper and hands them to UsageReportConsumer on the background scheduler. The
 * running subscription is wrapped with the fallback scheduler and the 100 ms minimum swipe
 * duration. That wrapper and a shared MessageProvider go into the action behind the returned
 * SubscriptionWrapper. The constructor fixes the clocks, the calendar provider and the duration,
 * and createCalendar uses GMT-8.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import unnamed.ActionLambdas;
import unnamed.ProviderLambdas;

public final class CalendarScheduler implements Startable {

  public final QueryEngine queryEngine;
  public final EventStream startSource;
  public final EventStream resultSource;
  public final EventStream fallbackSource;
  public final Reporter reporter;
  public final SharedPreferences preferences;
  public final EventStream cacheSource;
  public final SchedulersModule schedulers;
  /**
   * Always 100 in minSwipeDurationTimeUnit, which the constructor sets to milliseconds, so 100 ms.
   */
  public final long minSwipeDuration;
  public final TimeUnit minSwipeDurationTimeUnit;
  public final LensClock startClock;
  public final LensClock endClock;
    public final ValueProvider5 calendarProvider;
    /** The clock usages are stamped with: the start clock (wall time, kept per lens). */
    public final LensClock clock;
    /** The calendar provider under the names the usage mappers give it. */
    public final ValueProvider5 calendarFactory;
    /**
     * Each request for a value calls create on the calendar provider.
     */
    public final javax.inject.Provider session;

  public CalendarScheduler(EventStream startSource, QueryEngine queryEngine, EventStream resultSource, EventStream fallbackSource,
                    Reporter reporter, SchedulersModule schedulers, EventStream cacheSource, SharedPreferences preferences) {
    ProviderLambdas calendarProvider = new ProviderLambdas(19);
        Preconditions.checkNotNull(calendarProvider, "calendarProvider");
    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Preconditions.checkNotNull(timeUnit, "minSwipeDurationTimeUnit");
    this.startSource = startSource;
    this.queryEngine = queryEngine;
    this.resultSource = resultSource;
    this.fallbackSource = fallbackSource;
    this.reporter = reporter;
    this.schedulers = schedulers;
    this.cacheSource = cacheSource;
        this.preferences = preferences;
        this.startClock = StartLensClock.INSTANCE;
        this.endClock = EndLensClock.INSTANCE;
        this.calendarProvider = calendarProvider;
        this.minSwipeDuration = 100L;
        this.minSwipeDurationTimeUnit = timeUnit;
        // These aliases hold the same objects as startClock and calendarProvider, so they never
        // differ from them.
        this.clock = this.startClock;
        this.calendarFactory = calendarProvider;
        this.session = calendarProvider::create;
  }

  @Override
  public final Disposable start() {
      // The same MessageProvider goes to SwipeSourceMapper and to the returned disposal action, so
      // both work with one instance.
      MessageProvider wrapper = new MessageProvider();
      Disposable disposable = startSource.flatMap(
              new SwipeSourceMapper(this, wrapper))
      .map(new AppliedLensTimingsMapper(this))
      .observeOn(schedulers.backgroundScheduler)
      .subscribe(new UsageReportConsumer(this),
              RequestPriority.ON_ERROR,
              RequestPriority.ON_COMPLETE);
      // The subscription is already running when it is wrapped here; timeUnit and scheduler are
      // checked for null first.
      Scheduler scheduler = schedulers.fallbackScheduler;
      long minSwipeDuration = this.minSwipeDuration;
      TimeUnit timeUnit = this.minSwipeDurationTimeUnit;
      Preconditions.checkNotNull(timeUnit, "timeUnit");
      Preconditions.checkNotNull(scheduler, "scheduler");
      ThrottledDisposable throttledSubscription = new ThrottledDisposable(disposable, scheduler, minSwipeDuration, timeUnit);
      ActionLambdas action = new ActionLambdas(15, wrapper, throttledSubscription);
      Preconditions.checkNotNull(action, "action");
      return new SubscriptionWrapper(action);
  }

  @Override
  public final EventStream observe() {
    return SubscriptionHelper.createObservable(this);
  }

    /**
     * The zone is fixed, so the calendar's fields do not follow the device's own time zone.
     */
    public static final Calendar createCalendar() {
        return Calendar.getInstance(TimeZone.getTimeZone("GMT-8"));
    }

    /**
     * Emits first and disposes after, so the Unit goes out before the disposable is released; the
     * same Unit is returned.
     */
    public static final Unit emitAndDispose(MessageProvider observable, Disposable disposable) {
        Unit result = Unit.INSTANCE;
        observable.emit(result);
        disposable.dispose();
        return result;
    }
}
