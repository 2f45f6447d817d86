/*
 * Groups carousel widget builders by layout placement, inflates one container view for each
 * placement from view stubs on the main-thread scheduler, and attaches each builder to its own
 * child stub inside that container. attachCarouselViews drives the flow. It fills a
 * placement-to-builders map and builds the Above, Behind and InFront container streams with
 * createCarouselStub or the caller's stub. It then lets an extension registry see the Above list
 * and turns each list into a layer with buildCarouselLayers. That method generates view ids for
 * each builder position, which findOrCreateViewStub uses to add or reuse child stubs.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.camerakit.lenses.ViewLayoutModifier;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ProxyDispatcher;

public abstract class CarouselViewFactory {


    /**
     * Returns the layers in Above, Behind, InFront order. A placement with no builders contributes
     * EmptyAttachment.INSTANCE, so when both Behind and InFront are empty the set, which drops
     * duplicates, holds two entries rather than three.
     */
    public static final LinkedHashSet attachCarouselViews(AttachContext attachContext, ResultCallback3 stubConfigurator, Extension.Registry registry, DisposableGroup disposables, ScopeState widgetProvider, AttachableBuilder aboveBuilder, ViewStream rootViews, ViewStub viewStub, Map carouselWidgetsConsumers, boolean extensionsEnabled, ThreadingConfig threading) {
        Preconditions.checkNotNull(carouselWidgetsConsumers, "carouselWidgetsConsumers");
        // Maps each placement to its builders; LinkedHashMap keeps placements in first-seen order,
        // and each list keeps the caller's consumer order.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        // One scheduler module, tagged with the request name, is shared by every stream built
        // below, so inflation, observation and unsubscription all use its mainThreadTimer.
        SchedulersModule schedulersModule = new SchedulersModule(new Request("attachLensesCarouselViews"), threading.schedulers);
        if (!carouselWidgetsConsumers.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) carouselWidgetsConsumers.entrySet()) {
                LensesComponent.Carousel.LayoutPlacement layoutPlacement = (LensesComponent.Carousel.LayoutPlacement) entry.getKey();
                for (Consumer consumer : (List<Consumer>) entry.getValue()) {
                    Object obj = linkedHashMap.get(layoutPlacement);
                    if (obj == null) {
                        obj = new ArrayList<>();
                        linkedHashMap.put(layoutPlacement, obj);
                    }
                    // Each consumer becomes a builder that is also registered in disposables, so
                    // disposing that group releases it.
                    ConsumerWidgetBuilder widgetBuilder = new ConsumerWidgetBuilder(schedulersModule, consumer);
                    disposables.add(widgetBuilder);
                    ((List) obj).add(widgetBuilder);
                }
            }
        }
        // The Above list exists even when no consumer targets it, because aboveBuilder is always
        // appended; it goes last, so with two Above consumers it takes position 2.
        LensesComponent.Carousel.LayoutPlacement.Above above = LensesComponent.Carousel.LayoutPlacement.Above.INSTANCE;
        Object obj2 = linkedHashMap.get(above);
        if (obj2 == null) {
            obj2 = new ArrayList<>();
            linkedHashMap.put(above, obj2);
        }
        ((List) obj2).add(aboveBuilder);
        ViewStream aboveViews;
        // A caller-supplied stub is inflated directly. Otherwise the default above stub is found
        // in the root views, and the result passes through CarouselWidgetController together with
        // the root views and the widget provider.
        if (viewStub != null) {
            aboveViews = ViewStream.just(viewStub).map(new ViewStubInflater(R.layout.camera_kit_above_carousel_widgets, ViewGroup.class, stubConfigurator, true, false)).subscribeOn(schedulersModule.mainThreadTimer).observeOn(schedulersModule.mainThreadTimer).unsubscribeOn(schedulersModule.mainThreadTimer).replay().autoConnect();
        } else {
            aboveViews = createCarouselStub(rootViews, stubConfigurator, schedulersModule, R.id.camerakit_default_above_carousel_widgets_view_stub, R.layout.camera_kit_above_carousel_widgets).compose(new CarouselWidgetController(Completable.wrap(rootViews), new DownloadPriorityStream(widgetProvider), schedulersModule));
        }
        // Behind and InFront containers are prepared even when no builder targets them.
        SharedViewStream behindViews = createCarouselStub(rootViews, stubConfigurator, schedulersModule, R.id.camerakit_behind_carousel_view_stub, R.layout.camera_kit_behind_carousel_view);
        SharedViewStream inFrontViews = createCarouselStub(rootViews, stubConfigurator, schedulersModule, R.id.camerakit_in_front_carousel_view_stub, R.layout.camera_kit_in_front_carousel_view);
        // Extension hooks run only when enabled and a registry is given. The attacher gets the
        // live Above list, not a copy, and the Above layer is built from that same list
        // afterwards.
        if (extensionsEnabled && registry != null) {
            Closeable closeable;
            try {
                // Declares the ClassNotFoundException that the Kotlin class lookup may raise, so it can be caught below.
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                Object aboveList = linkedHashMap.get(above);
                if (aboveList == null) {
                    aboveList = new ArrayList<>();
                    linkedHashMap.put(above, aboveList);
                }
                List list = (List) aboveList;
                // The registry key is the Kotlin class name of ViewLayoutModifier with the
                // reflection-unavailable suffix removed and every $ turned into a dot; "a.B$C
                // (Kotlin reflection is not available)" becomes "a.B.C".
                closeable = registry.extend((ViewLayoutModifier) new CarouselWidgetAttacher(list, schedulersModule), StringHelpers.replace(StringHelpers.replace(KotlinReflection.createKotlinClass(ViewLayoutModifier.class).toString(), " (Kotlin reflection is not available)", ""), "$", "."), null);
            } catch (LinkageError | ClassNotFoundException unused) {
                // If the class lookup fails at link or load time, NoOpCloseable.INSTANCE is used
                // so the disposal step below still has a closeable.
                closeable = NoOpCloseable.INSTANCE;
            }
            if (closeable != null) {
                // Registering the wrapped closeable makes disposing the group close the extension
                // registration.
                disposables.add(CloseableDisposables.from(closeable));
            }
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        // Behind and InFront share this stub configurator, while Above gets its own
        // ProxyDispatcher(22); buildCarouselLayers applies it to every child stub it creates.
        ProxyDispatcher layerConfigurator = new ProxyDispatcher(21);
        List aboveBuilders = (List) linkedHashMap.get(LensesComponent.Carousel.LayoutPlacement.Above.INSTANCE);
        Object aboveLayer;
        if (aboveBuilders != null) {
            // A null builder fails here rather than later during attachment.
            ArrayList arrayList = new ArrayList<>(aboveBuilders.size());
            for (AttachableBuilder builder : (List<AttachableBuilder>) aboveBuilders) {
                Preconditions.checkNotNull(builder, "attachableBuilder");
                arrayList.add(new AttachableFactory(builder));
            }
            aboveLayer = buildCarouselLayers(arrayList, aboveViews, attachContext, schedulersModule, new ProxyDispatcher(22));
        } else {
            aboveLayer = EmptyAttachment.INSTANCE;
        }
        linkedHashSet.add(aboveLayer);
        List behindBuilders = (List) linkedHashMap.get(LensesComponent.Carousel.LayoutPlacement.Behind.INSTANCE);
        Object behindLayer;
        if (behindBuilders != null) {
            ArrayList arrayList2 = new ArrayList<>(behindBuilders.size());
            for (AttachableBuilder builder : (List<AttachableBuilder>) behindBuilders) {
                Preconditions.checkNotNull(builder, "attachableBuilder");
                arrayList2.add(new AttachableFactory(builder));
            }
            behindLayer = buildCarouselLayers(arrayList2, behindViews, attachContext, schedulersModule, layerConfigurator);
        } else {
            behindLayer = EmptyAttachment.INSTANCE;
        }
        linkedHashSet.add(behindLayer);
        List inFrontBuilders = (List) linkedHashMap.get(LensesComponent.Carousel.LayoutPlacement.InFront.INSTANCE);
        Object inFrontLayer;
        if (inFrontBuilders != null) {
            ArrayList arrayList3 = new ArrayList<>(inFrontBuilders.size());
            for (AttachableBuilder builder : (List<AttachableBuilder>) inFrontBuilders) {
                Preconditions.checkNotNull(builder, "attachableBuilder");
                arrayList3.add(new AttachableFactory(builder));
            }
            inFrontLayer = buildCarouselLayers(arrayList3, inFrontViews, attachContext, schedulersModule, layerConfigurator);
        } else {
            inFrontLayer = EmptyAttachment.INSTANCE;
        }
        linkedHashSet.add(inFrontLayer);
        return linkedHashSet;
    }

    /**
     * Gives the stub MATCH_PARENT (-1) width and height; returning Unit lets it serve as a
     * Kotlin-style callback.
     */
    public static final Unit setMatchParentLayout(ViewStub viewStub) {
        Preconditions.checkNotNull(viewStub, "<this>");
        viewStub.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
        return Unit.INSTANCE;
    }

    /**
     * Keeps only View emissions and switches to the stub with stubId in the latest root view;
     * switchMap drops lookups on earlier roots. It then inflates layoutId as a ViewGroup and
     * shares the result through replay().autoConnect().
     */
    public static final SharedViewStream createCarouselStub(ViewStream viewStream, ResultCallback3 stubConfigurator, SchedulersModule schedulersModule, int stubId, int layoutId) {
        return MainThreadUtils.observeMainThread(null, viewStream.ofType(View.class)).switchMap(new ViewIdFinder(stubId)).map(new ViewStubInflater(layoutId, ViewGroup.class, stubConfigurator, true, false)).subscribeOn(schedulersModule.mainThreadTimer).observeOn(schedulersModule.mainThreadTimer).unsubscribeOn(schedulersModule.mainThreadTimer).replay().autoConnect();
    }

    /**
     * Like setMatchParentLayout, but with WRAP_CONTENT (-2) in both dimensions.
     */
    public static final Unit setWrapContentLayout(ViewStub viewStub) {
        Preconditions.checkNotNull(viewStub, "$this$attachToViewGroup");
        viewStub.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return Unit.INSTANCE;
    }

    /**
     * Builds one layer in which each factory owns the child slot at its list position inside the
     * container from viewStream. The result combines a wrapper around the shared child stream with
     * the attachments of all factories.
     */
    public static CompositeAttachment buildCarouselLayers(ArrayList arrayList, ViewStream viewStream, AttachContext attachContext, SchedulersModule schedulersModule, ResultCallback3 configureViewStub) {
        FourArgFunction addViewStubById = (parent, position, stubId, inflatedId) -> findOrCreateViewStub(configureViewStub, (ViewGroup) parent, ((Integer) position).intValue(), ((Integer) stubId).intValue(), ((Integer) inflatedId).intValue());
        Preconditions.checkNotNull(configureViewStub, "configureViewStub");
        Preconditions.checkNotNull(addViewStubById, "addViewStubById");
        // Pairs each position 0..n-1 with a fresh View.generateViewId() for its child stub; with
        // three factories the keys are 0, 1 and 2, each mapped to a distinct id. The ids are fixed
        // for this call, so every container emission is handled with the same ids.
        ArrayList stubIdPairs = new ArrayList<>(arrayList.size());
        int size = arrayList.size();
        int i = 0;
        int index = 0;
        while (i < size) {
            i++;
            int nextIndex = index + 1;
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            stubIdPairs.add(new a24(Integer.valueOf(index), Integer.valueOf(View.generateViewId())));
            index = nextIndex;
        }
        Map stubIds = MapsKt.toMap(stubIdPairs);
        // A second, independent id per position becomes the id of the view that position's stub
        // inflates into.
        ArrayList inflatedIdPairs = new ArrayList<>(arrayList.size());
        int size1 = arrayList.size();
        int j = 0;
        int inflatedIndex = 0;
        while (j < size1) {
            j++;
            int nextInflatedIndex = inflatedIndex + 1;
            if (inflatedIndex < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            inflatedIdPairs.add(new a24(Integer.valueOf(inflatedIndex), Integer.valueOf(View.generateViewId())));
            inflatedIndex = nextInflatedIndex;
        }
        Map inflatedIds = MapsKt.toMap(inflatedIdPairs);
        // For each container emission, ViewIdsMapper receives the factories, both id maps and the
        // stub-adding function.
        SharedViewStream sharedViews = viewStream.unsubscribeOn(schedulersModule.mainThreadTimer).flatMap(new ViewIdsMapper(arrayList, stubIds, inflatedIds, addViewStubById)).replay().autoConnect();
        ViewStreamAttachment viewStreamAttachment = new ViewStreamAttachment(sharedViews);
        AttachmentWrapper attachmentWrapper = new AttachmentWrapper(viewStreamAttachment);
        ArrayList attachments = new ArrayList<>(arrayList.size());
        int size2 = arrayList.size();
        int k = 0;
        int position = 0;
        while (k < size2) {
            Object item = arrayList.get(k);
            k++;
            int nextPosition = position + 1;
            if (position < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            // Each factory is invoked with attachContext to get an Attachable, which is attached
            // to the view picked out by its own position, so factory k only sees slot k.
            attachments.add(((Attachable) ((ResultCallback3) item).invoke(attachContext)).attachTo(sharedViews.flatMap(new IndexedViewSelector(position))));
            position = nextPosition;
        }
        Attachment[] attachmentArray = {attachmentWrapper, new CompositeAttachment(attachments)};
        return new CompositeAttachment(new AttachmentList(attachmentArray));
    }

    /**
     * Returns the stub with stubId found under viewGroup. Otherwise it creates one with that id
     * and inflatedId, lets configureViewStub set its layout before insertion, and adds it at
     * index. A non-ViewStub view carrying stubId makes the cast fail.
     */
    public static final ViewStub findOrCreateViewStub(ResultCallback3 configureViewStub, ViewGroup viewGroup, int index, int stubId, int inflatedId) {
        Preconditions.checkNotNull(viewGroup, "<this>");
        View findViewById = viewGroup.findViewById(stubId);
        ViewStub viewStub = (ViewStub) findViewById;
        if (findViewById == null) {
            viewStub = new ViewStub(viewGroup.getContext());
            viewStub.setId(stubId);
            viewStub.setInflatedId(inflatedId);
            configureViewStub.invoke(viewStub);
            viewGroup.addView(viewStub, index);
        }
        return viewStub;
    }
}
