/*
 * Declares the contract of a processor for media items and the value types that flow through it. A
 * caller hands an Input to connectInput; the Input offers subscribeTo, which binds a Consumer to
 * the Results matching a given Requirements, and closing either returned Closeable undoes that
 * connection or binding. Requirements name the acceptable MediaType singletons for one item or for
 * several items to pick from, and each Result carries either one Media item or a list of them with
 * an optional Runnable. Every concrete type is a final value class whose equals, hashCode and
 * toString are built from its fields, and each abstract level is reached only through its nested
 * subclasses.
 */
package com.belrorix.camerakit;

import android.net.Uri;

import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import unnamed.DataClassSupport;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Errors;
import unnamed.HashSupport;
import unnamed.SingletonMarker;
import unnamed.ToStringSupport;

/** Processor that is able to process [Media] items. */
public interface MediaProcessor extends Processor {
    /**
     * Connects the [input]; to disconnect it, close the returned [Closeable].
     */
    public Closeable connectInput(Input input);
    
    /**
     * Supplies media to a processor: the processor states its needs as Requirements and receives
     * matching Results through the Consumer it subscribes.
     */
    public interface Input {
        /**
         * Binds the [output] to the [Result] matching the given [requirements].
         *
         * To unbind the output, close the returned [Closeable].
         */
        public Closeable subscribeTo(Requirements requirements, Consumer<Result> output);
        
        /** Result of processing from the current input. */
        public abstract static class Result {
            private Result() {
            }

            /**
             * The marker value is never read; the nested subclasses pass null only to reach the
             * private constructor. The same pattern repeats at every abstract level below.
             */
            public Result(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            /** Result containing a single [Media] item as output. */
            public static final class WithSingleMediaItem extends Result {
                private final Media item;
                
                public WithSingleMediaItem(Media item) {
                    super((DefaultConstructorMarker) null);
                    this.item = item;
                }
                
                public final Media getItem() {
                    return this.item;
                }
                
                /**
                 * Equality requires the exact same class, found with getClass, and an equal item;
                 * a null other yields a null class and so false.
                 */
                @Override
                public boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    } else {
                        Class otherClass;
                        if (other == null) {
                            otherClass = null;
                        } else {
                            otherClass = other.getClass();
                        }
                        
                        if (!WithSingleMediaItem.class.equals(otherClass)) {
                            return false;
                        } else {
                            WithSingleMediaItem that = (WithSingleMediaItem) other;
                            if (!Objects.equals(this.item, that.item)) {
                                return false;
                            }
                            
                            return true;
                        }
                    }
                }
                
                /**
                 * The hash uses only item, matching equals, which also compares only item.
                 */
                @Override
                public int hashCode() {
                    return this.item.hashCode();
                }
                
                @Override
                public String toString() {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Result.WithSingleMediaItem(item=");
                    builder.append(this.item);
                    builder.append(')');
                    return builder.toString();
                }
            }
            
            /** Result containing multiple [Media] items to pick from as output. */
            public static final class WithMediaItemsToPickFrom extends Result {
                /**
                 * The list reference is stored as given, with no copy, so the Result reflects any
                 * later change the owner makes to that list.
                 */
                private final List<Media> items;
                /**
                 * May be null; hashCode and toString both allow for that.
                 */
                private final Runnable requestMore;
                
                public WithMediaItemsToPickFrom(List<? extends Media> items, Runnable requestMore) {
                    super((DefaultConstructorMarker) null);
                    this.items = (List) items;
                    this.requestMore = requestMore;
                }

                // Default-arguments constructor: bit 2 of the mask leaves requestMore unset.
                public WithMediaItemsToPickFrom(List items, Runnable requestMore, int mask,
                        DefaultConstructorMarker $constructor_marker) {
                    // Only the bit with value 2 is tested: mask 2 or 3 sets requestMore to null,
                    // and mask 0 or 1 keeps the passed value.
                    this(items, (mask & 2) != 0 ? null : requestMore);
                }
                
                public final List<Media> getItems() {
                    return this.items;
                }
                
                public final Runnable getRequestMore() {
                    return this.requestMore;
                }
                
                /**
                 * requestMore takes part in equality, so two results with equal lists but
                 * different Runnable objects differ; for a Runnable that doesn't override equals
                 * this is a test of identity.
                 */
                @Override
                public boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    } else {
                        Class otherClass;
                        if (other != null) {
                            otherClass = other.getClass();
                        } else {
                            otherClass = null;
                        }
                        
                        if (!WithMediaItemsToPickFrom.class.equals(otherClass)) {
                            return false;
                        } else {
                            WithMediaItemsToPickFrom that = (WithMediaItemsToPickFrom) other;
                            if (!Objects.equals(this.items, that.items)) {
                                return false;
                            }
                            
                            if (!Objects.equals(this.requestMore, that.requestMore)) {
                                return false;
                            }
                            
                            return true;
                        }
                    }
                }
                
                @Override
                public int hashCode() {
                    // Example: an items hash of 5 with requestMore null gives 5 * 31 + 0 = 155; a
                    // non-null requestMore adds its own hash instead of 0.
                    int itemsHash = this.items.hashCode();
                    Runnable requestMore = this.requestMore;
                    int requestMoreHash;
                    if (requestMore != null) {
                        requestMoreHash = requestMore.hashCode();
                    } else {
                        requestMoreHash = 0;
                    }
                    
                    return itemsHash * 31 + requestMoreHash;
                }
                
                @Override
                public String toString() {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Result.WithMediaItemsToPickFrom(items=");
                    builder.append(this.items);
                    builder.append(", requestMore=");
                    builder.append(this.requestMore);
                    builder.append(')');
                    return builder.toString();
                }
            }
        }
        
        /** Requirements for a [Media] item describing what the current lens can process. */
        public abstract static class Requirements {
            private Requirements() {
            }

            /**
             * Requirements has exactly the two concrete subclasses shown below, each built from a
             * non-empty set of media types.
             */
            public Requirements(DefaultConstructorMarker $constructor_marker) {
                this();
            }
            
            /** Kind of [Media] item that a processor can select. */
            public abstract static class MediaType {
                /**
                 * MediaType values are the INSTANCE singletons below; the types don't override
                 * equals, so sets of them compare by identity and callers must use the INSTANCE
                 * fields.
                 */
                private MediaType() {
                }

                public MediaType(DefaultConstructorMarker $constructor_marker) {
                    this();
                }
                
                /** This is an image. */
                public abstract static class Images extends MediaType {
                    private Images() {
                        super((DefaultConstructorMarker) null);
                    }
                    
                    public Images(DefaultConstructorMarker $constructor_marker) {
                        this();
                    }
                    
                    /** This image contains face data. */
                    public static final class WithFace extends Images {
                        /**
                         * The constructor is private, so this field is the only WithFace instance.
                         */
                        public static final WithFace INSTANCE = new WithFace();
                        private WithFace() {
                            super((DefaultConstructorMarker) null);
                        }
                    }
                    
                    /** This image does not contain any face data. */
                    public static final class Original extends Images {
                        /**
                         * Distinct from Videos.Original.INSTANCE: the two are separate classes
                         * with separate singletons, although both are named Original.
                         */
                        public static final Original INSTANCE = new Original();
                        private Original() {
                            super((DefaultConstructorMarker) null);
                        }
                    }
                }
                
                /** This is a video. */
                public abstract static class Videos extends MediaType {
                    private Videos() {
                        super((DefaultConstructorMarker) null);
                    }
                    
                    public Videos(DefaultConstructorMarker $constructor_marker) {
                        this();
                    }
                    
                    public static final class Original extends Videos {
                        /**
                         * The only instance of the video Original type, used like the image
                         * singletons when building Requirements.
                         */
                        public static final Original INSTANCE =new Original();
                        private Original() {
                            super((DefaultConstructorMarker) null);
                        }
                    }
                }
                
                /** These are original media items. */
                @SingletonMarker
                public static final class AllOriginal extends MediaType {
                    /**
                     * A sibling of Images and Videos, not a subtype of either, so a set holding it
                     * doesn't also hold the image or video Original types.
                     */
                    public static final MediaType.AllOriginal INSTANCE = new MediaType.AllOriginal();
                    
                    private AllOriginal() {
                        super((DefaultConstructorMarker) null);
                    }
                    
                }
            }
            
            /**
             * Specifies requirements for a single [Media] item of any of the supplied media [types].
             *
             * The first supplied type is exposed as [mediaType].
             */
            public static final class SingleMediaItem extends Requirements {
                private final Set<MediaType> mediaTypes;
                private final MediaType mediaType;
                
                /**
                 * The varargs array is copied into a LinkedHashSet, which drops duplicates and
                 * keeps first-seen order: (WithFace, Original, WithFace) becomes [WithFace,
                 * Original] with WithFace as mediaType.
                 */
                public SingleMediaItem(MediaType... types) {
                    this((Set) (new LinkedHashSet(Arrays.asList(Arrays.copyOf(types, types.length)))));
                }
                
                public SingleMediaItem(Set<? extends MediaType> mediaTypes) {
                    super((DefaultConstructorMarker) null);
                    // The set is kept as passed, and the field is assigned before the emptiness
                    // check below.
                    this.mediaTypes = (Set) mediaTypes;
                    if (mediaTypes.isEmpty()) {
                        Errors.failArgument("Media types cannot be empty.");
                        // throw null follows the failArgument call so the constructor can never go
                        // on with mediaType unassigned.
                        throw null;
                    } else {
                        // The first element is whatever the set yields first; for a LinkedHashSet
                        // that is the first type inserted, while for an unordered set the choice
                        // follows that set's iteration order.
                        this.mediaType = (MediaType) mediaTypes.iterator().next();
                    }
                }
                
                /**
                 * Empty method that exists only to carry the SingletonMarker annotation for
                 * mediaType; it does nothing when called.
                 */
                @SingletonMarker
                public static void getMediaType$annotations() {
                }
                
                public final MediaType getMediaType() {
                    return this.mediaType;
                }
                
                public final Set<MediaType> getMediaTypes() {
                    return this.mediaTypes;
                }
                
                /**
                 * Only mediaTypes is compared, and Set equality ignores order: requirements built
                 * from (WithFace, Original) and from (Original, WithFace) are equal even though
                 * their getMediaType results differ.
                 */
                @Override
                public boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    } else {
                        Class otherClass;
                        if (other == null) {
                            otherClass = null;
                        } else {
                            otherClass = other.getClass();
                        }
                        
                        if (!SingleMediaItem.class.equals(otherClass)) {
                            return false;
                        } else {
                            SingleMediaItem that = (SingleMediaItem) other;
                            if (!Objects.equals(this.mediaTypes, that.mediaTypes)) {
                                return false;
                            }
                            
                            return true;
                        }
                    }
                }
                
                /**
                 * Hashing the set alone keeps equal requirements with equal hashes, since a Set
                 * hash doesn't depend on order.
                 */
                @Override
                public int hashCode() {
                    return this.mediaTypes.hashCode();
                }
                
                @Override
                public String toString() {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Requirements.SingleMediaItem(mediaTypes=");
                    builder.append(this.mediaTypes);
                    builder.append(')');
                    return builder.toString();
                }
            }
            
            /**
             * Specifies requirements for multiple [Media] items of any of the supplied media [types].
             *
             * The first supplied type is exposed as [mediaType].
             */
            public static final class MultipleMediaItemsToPickFrom extends Requirements {
                private final Set<MediaType> mediaTypes;
                private final MediaType mediaType;
                
                /**
                 * Builds its set the same way as SingleMediaItem, so duplicates are dropped and
                 * the first argument becomes mediaType.
                 */
                public MultipleMediaItemsToPickFrom(MediaType... types) {
                    this((Set) (new LinkedHashSet(Arrays.asList(Arrays.copyOf(types, types.length)))));
                }
                
                /**
                 * Rejects an empty set in the same way as SingleMediaItem and takes the first
                 * iterated type as mediaType.
                 */
                public MultipleMediaItemsToPickFrom(Set<? extends MediaType> mediaTypes) {
                    super((DefaultConstructorMarker) null);
                    this.mediaTypes = (Set) mediaTypes;
                    if (mediaTypes.isEmpty()) {
                        Errors.failArgument("Media types cannot be empty.");
                        throw null;
                    } else {
                        this.mediaType = (MediaType) mediaTypes.iterator().next();
                    }
                }
                
                @SingletonMarker
                public static void getMediaType$annotations() {
                }
                
                public final MediaType getMediaType() {
                    return this.mediaType;
                }
                
                public final Set<MediaType> getMediaTypes() {
                    return this.mediaTypes;
                }
                
                /**
                 * Like SingleMediaItem, this compares only the type set, and the exact-class check
                 * keeps a SingleMediaItem with the same types from ever equaling this.
                 */
                @Override
                public boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    } else {
                        Class otherClass;
                        if (other != null) {
                            otherClass = other.getClass();
                        } else {
                            otherClass = null;
                        }
                        
                        if (!MultipleMediaItemsToPickFrom.class.equals(otherClass)) {
                            return false;
                        } else {
                            MultipleMediaItemsToPickFrom that = (MultipleMediaItemsToPickFrom) other;
                            if (!Objects.equals(this.mediaTypes, that.mediaTypes)) {
                                return false;
                            }
                            
                            return true;
                        }
                    }
                }
                
                @Override
                public int hashCode() {
                    return this.mediaTypes.hashCode();
                }
                
                @Override
                public String toString() {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Requirements.MultipleMediaItemsToPickFrom(mediaTypes=");
                    builder.append(this.mediaTypes);
                    builder.append(')');
                    return builder.toString();
                }
            }
        }
    }
    
    /**
     * Root of the items carried by Results: Image splits into WithFace and Original, and Video
     * into Original only.
     */
    public abstract static class Media {
        private Media() {
        }
        
        public Media(DefaultConstructorMarker $constructor_marker) {
            this();
        }
        
        public abstract static class Image extends Media {
            private Image() {
                super((DefaultConstructorMarker) null);
            }
            
            public Image(DefaultConstructorMarker $constructor_marker) {
                this();
            }
            
            public static final class WithFace extends Image {
                /**
                 * Always an Original image, so a WithFace never nests another WithFace.
                 */
                private final Original image;
                private final Face face;
                
                public WithFace(Original image, Face face) {
                    super((DefaultConstructorMarker) null);
                    this.image = image;
                    this.face = face;
                }
                
                public final Face getFace() {
                    return this.face;
                }
                
                public final Original getImage() {
                    return this.image;
                }
                
                /**
                 * Equal only when both the wrapped image and the face region are equal, with the
                 * exact class required as elsewhere.
                 */
                @Override
                public boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    } else {
                        Class otherClass;
                        if (other == null) {
                            otherClass = null;
                        } else {
                            otherClass = other.getClass();
                        }
                        
                        if (!WithFace.class.equals(otherClass)) {
                            return false;
                        } else {
                            WithFace that = (WithFace) other;
                            if (!Objects.equals(this.image, that.image)) {
                                return false;
                            } else if (!Objects.equals(this.face, that.face)) {
                                return false;
                            } else {
                                return true;
                            }
                        }
                    }
                }
                
                @Override
                public int hashCode() {
                    // Example: an image hash of 10 and a face hash of 3 give 10 * 31 + 3 = 313.
                    return this.image.hashCode() * 31 + this.face.hashCode();
                }
                
                @Override
                public String toString() {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Image.WithFace(image=");
                    builder.append(this.image);
                    builder.append(", face=");
                    builder.append(this.face);
                    builder.append(')');
                    return builder.toString();
                }
            }
            
            public abstract static class Original extends Image {
                private Original() {
                    super((DefaultConstructorMarker) null);
                }
            
                public Original(DefaultConstructorMarker $constructor_marker) {
                    this();
                }
                
                /**
                 * An image identified by a Uri, along with the pixel size and rotation given by
                 * the caller; none of the values is checked or normalized here.
                 */
                public static final class ByUri extends Original {
                    private final Uri uri;
                    private final int width;
                    private final int height;
                    private final int rotationDegrees;
                    
                    public ByUri(Uri uri, int width, int height, int rotationDegrees) {
                        super((DefaultConstructorMarker) null);
                        this.uri = uri;
                        this.width = width;
                        this.height = height;
                        this.rotationDegrees = rotationDegrees;
                    }

                    // Default-arguments constructor: bit 8 of the mask makes rotationDegrees 0.
                    public ByUri(Uri uri, int width, int height, int rotationDegrees, int mask,
                            DefaultConstructorMarker $constructor_marker) {
                        // Only the bit with value 8 is tested: mask 8 turns a passed rotation of
                        // 90 into 0, while mask 0 keeps 90.
                        this(uri, width, height, (mask & 8) != 0 ? 0 : rotationDegrees);
                    }
                    
                    public final int getHeight() {
                        return this.height;
                    }
                    
                    public final int getRotationDegrees() {
                        return this.rotationDegrees;
                    }
                    
                    public final Uri getUri() {
                        return this.uri;
                    }
                    
                    public final int getWidth() {
                        return this.width;
                    }
                    
                    /**
                     * Compares uri with Objects.equals and then width, height and rotationDegrees
                     * with ==, stopping at the first difference.
                     */
                    @Override
                    public boolean equals(Object other) {
                        if (this == other) {
                            return true;
                        } else {
                            Class otherClass;
                            if (other == null) {
                                otherClass = null;
                            } else {
                                otherClass = other.getClass();
                            }
                            
                            if (!ByUri.class.equals(otherClass)) {
                                return false;
                            } else {
                                ByUri that = (ByUri) other;
                                if (!Objects.equals(this.uri, that.uri)) {
                                    return false;
                                } else if (this.width != that.width) {
                                    return false;
                                } else if (this.height != that.height) {
                                    return false;
                                } else if (this.rotationDegrees != that.rotationDegrees) {
                                    return false;
                                } else {
                                    return true;
                                }
                            }
                        }
                    }
                    
                    @Override
                    public int hashCode() {
                        // The uri hash is multiplied by 31 and chained through HashSupport.hashInt
                        // with width and then height, and the rotation hash is added last.
                        int uriHash = this.uri.hashCode() * 31;
                        int withWidth = HashSupport.hashInt(this.width, uriHash, 31);
                        int withHeight = HashSupport.hashInt(this.height, withWidth, 31);
                        return Integer.hashCode(this.rotationDegrees) + withHeight;
                    }
                    
                    @Override
                    public String toString() {
                        // The uri is wrapped in single quotes, and the rotation and closing
                        // parenthesis are appended by ToStringSupport.appendIntAndBuild.
                        return ToStringSupport.appendIntAndBuild(new StringBuilder("Image.Original.ByUri(uri='")
                                .append(this.uri).append("', width=").append(this.width).append(", height=")
                                .append(this.height).append(", rotationDegrees="), this.rotationDegrees, ')');
                    }
                }
            }
            
            /**
             * Face region made of four float values. Equality compares each value with
             * Float.compare.
             */
            public static final class Face {
                /**
                 * Stored as given with no range checks, so a Face can hold negative or NaN values.
                 */
                private final float x;
                private final float y;
                private final float width;
                private final float height;
                
                public Face(float x, float y, float width, float height) {
                    this.x = x;
                    this.y = y;
                    this.width = width;
                    this.height = height;
                }
                
                public final float getHeight() {
                    return this.height;
                }
                
                public final float getWidth() {
                    return this.width;
                }
                
                public final float getX() {
                    return this.x;
                }
                
                public final float getY() {
                    return this.y;
                }
                
                /**
                 * Float.compare differs from ==: NaN equals NaN here, while 0.0f and -0.0f are
                 * unequal, so Face(0f,0f,1f,1f) doesn't equal Face(-0f,0f,1f,1f).
                 */
                @Override
                public boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    } else {
                        Class otherClass;
                        if (other == null) {
                            otherClass = null;
                        } else {
                            otherClass = other.getClass();
                        }
                        
                        if (!Face.class.equals(otherClass)) {
                            return false;
                        } else {
                            Face that = (Face) other;
                            if (Float.compare(this.x, that.x) != 0) {
                                return false;
                            } else if (Float.compare(this.y, that.y) != 0) {
                                return false;
                            } else if (Float.compare(this.width, that.width) != 0) {
                                return false;
                            } else if (Float.compare(this.height, that.height) != 0) {
                                return false;
                            } else {
                                return true;
                            }
                        }
                    }
                }
                
                @Override
                public int hashCode() {
                    // Float.hashCode follows the same bit-level view as Float.compare, keeping the
                    // hash consistent with equals; y and width are chained through
                    // DataClassSupport.hashFloat.
                    int xHash = Float.hashCode(this.x) * 31;
                    int withY = DataClassSupport.hashFloat(this.y, xHash, 31);
                    int withWidth = DataClassSupport.hashFloat(this.width, withY, 31);
                    return Float.hashCode(this.height) + withWidth;
                }
                
                @Override
                public String toString() {
                    return ToStringSupport.appendFloatAndBuild(new StringBuilder("Face(x=").append(this.x)
                            .append(", y=").append(this.y).append(", width=").append(this.width)
                            .append(", height="), this.height, ')');
                }
            }
        }
        
        /**
         * A video's only concrete form is Original.ByUri, identified by a Uri and a duration.
         */
        public abstract static class Video extends Media {
            private Video() {
                super((DefaultConstructorMarker) null);
            }
            
            public Video(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            public abstract static class Original extends Video {
                private Original() {
                    super((DefaultConstructorMarker) null);
                }

                public Original(DefaultConstructorMarker $constructor_marker) {
                    this();
                }

                public static final class ByUri extends Original {
                    private final Uri uri;
                    /**
                     * A long holds the duration with no range check; zero or negative values are
                     * stored as given.
                     */
                    private final long durationInMillis;

                    public ByUri(Uri uri, long durationInMillis) {
                        super((DefaultConstructorMarker) null);
                        this.uri = uri;
                        this.durationInMillis = durationInMillis;
                    }

                    public final long getDurationInMillis() {
                        return this.durationInMillis;
                    }

                    public final Uri getUri() {
                        return this.uri;
                    }

                    /**
                     * Equal only for the same uri and the same duration.
                     */
                    @Override
                    public boolean equals(Object other) {
                        if (this == other) {
                            return true;
                        } else {
                            Class otherClass;
                            if (other == null) {
                                otherClass = null;
                            } else {
                                otherClass = other.getClass();
                            }

                            if (!ByUri.class.equals(otherClass)) {
                                return false;
                            } else {
                                ByUri that = (ByUri) other;
                                if (!Objects.equals(this.uri, that.uri)) {
                                    return false;
                                } else if (this.durationInMillis != that.durationInMillis) {
                                    return false;
                                } else {
                                    return true;
                                }
                            }
                        }
                    }

                    @Override
                    public int hashCode() {
                        // Example: a uri hash of 7 and a duration of 1500 give 7 * 31 + 1500 =
                        // 1717, since Long.hashCode of a value under 2^31 is the value itself.
                        return this.uri.hashCode() * 31 + Long.hashCode(this.durationInMillis);
                    }

                    @Override
                    public String toString() {
                        // The uri is quoted as in the image ByUri, and
                        // DataClassSupport.appendLongAndBuild appends the duration and the closing
                        // parenthesis.
                        return DataClassSupport.appendLongAndBuild(new StringBuilder("Video.Original.ByUri(uri='")
                                .append(this.uri).append("', durationInMillis="), this.durationInMillis, ')');
                    }
                }
            }
        }
    }
}
