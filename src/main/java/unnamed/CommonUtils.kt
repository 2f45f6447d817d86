/*
 * Collects unrelated top-level helpers: turning analytics events into bundles, finding a regex
 * match from an index, classifying and scoring free-text gender values, mirroring a vector image
 * tree into layout nodes and caching the result in a composer, escaping bytes as printable text,
 * bucketing counts into levels 1 to 11, and loading service providers. The gender helpers all go
 * through isMale and isFemale, which getGenderScore and isGenderMismatch call on each input.
 * createStyledNode relies on copyNodes, which walks the image's group tree recursively. The two
 * bucket functions share one shape with different thresholds, and no state is kept between calls
 * apart from what createStyledNode stores in the composer passed to it.
 */
@file:JvmMultifileClass
@file:JvmName("CommonUtils")

package unnamed

import androidx.compose.runtime.Composer
import android.graphics.PorterDuffColorFilter
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import java.util.Collections
import java.util.Locale
import java.util.ServiceConfigurationError
import java.util.ServiceLoader
import java.util.regex.Matcher

fun createDefault(): ScopeState {
    return ScopeState(null)
}

/**
 * Builds one Bundle per event in list order, each holding an int under event_type and a long under
 * event_timestamp; an empty list gives an empty result.
 */
fun toEventBundles(list: ArrayList<AnalyticsEvent>): ArrayList<BaseBundle> {
    val events = ArrayList<BaseBundle>()
    for (eventData in list) {
        val bundle = Bundle()
        bundle.putInt("event_type", eventData.a)
        bundle.putLong("event_timestamp", eventData.b)
        events.add(bundle)
    }
    return events
}

/**
 * Matcher.find(startIndex) resets the matcher and searches from that index, so earlier matches are
 * ignored, and it throws IndexOutOfBoundsException when startIndex is negative or past the input
 * length. A MatchRange is built only after a successful find.
 */
fun findMatch(matcher: Matcher, startIndex: Int, input: CharSequence): MatchRange? {
    if (!matcher.find(startIndex)) {
        return null
    }
    return MatchRange(matcher, input)
}

/**
 * Scores 0 when the value reads as neither male nor female, or is null.
 */
fun getGenderScore(gender: String?): Long {
    // Each side must hold on its own: only female gives 50 and only male gives 40, so " F " scores
    // 50 and "boy" scores 40.
    if (isFemale(gender) && !isMale(gender)) {
        return 50L
    }
    return if (isMale(gender) && !isFemale(gender)) 40L else 0L
}

/**
 * Mirrors the source group's children into group at the same index, so child order is kept;
 * children that are neither CallBadgeParams nor VectorGroup are skipped, and nested groups are
 * handled by recursion, so depth is limited by the call stack.
 */
fun copyNodes(group: LayoutNode, vectorGroup: VectorGroup) {
    val children = vectorGroup.children
    val size = children.size
    for (i in 0 until size) {
        when (val node = children[i]) {
            is CallBadgeParams -> {
                val leafNodeBuilder = LeafNodeBuilder().apply {
                    this.d = node.icons
                    n = true
                    c()
                    s.e(node.count)
                    c()
                    c()
                    b = node.iconColor
                    c()
                    this.c = node.iconSize
                    c()
                    g = node.textColor
                    c()
                    e = node.textSize
                    c()
                    f = node.spacing
                    o = true
                    c()
                    h = node.paddingStart
                    o = true
                    c()
                    this.i = node.paddingEnd
                    o = true
                    c()
                    j = node.marginStart
                    o = true
                    c()
                    k = node.marginEnd
                    p = true
                    c()
                    l = node.marginTop
                    p = true
                    c()
                    m = node.marginBottom
                    p = true
                    c()
                }
                group.e(i, leafNodeBuilder)
            }

            is VectorGroup -> {
                val layoutNode = LayoutNode().apply {
                    k = node.name
                    c()
                    l = node.rotation
                    s = true
                    c()
                    o = node.scaleX
                    s = true
                    c()
                    p = node.scaleY
                    s = true
                    c()
                    q = node.translateX
                    s = true
                    c()
                    r = node.translateY
                    s = true
                    c()
                    m = node.pivotX
                    s = true
                    c()
                    n = node.pivotY
                    s = true
                    c()
                    f = node.clipPathData
                    g = true
                    c()
                }
                // The new node is filled with the subgroup's children before it is passed to
                // group.e, so each subtree is built depth-first.
                copyNodes(layoutNode, node)
                group.e(i, layoutNode)
            }
        }
    }
}

/**
 * Produces a C-style escaped string: the listed control characters, both quotes and the backslash
 * get two-character escapes, other printable ASCII from 32 to 126 is copied as is, and every other
 * value becomes a backslash plus three octal digits.
 */
fun escapeBytes(byteString: ByteString): String {
    val builder = StringBuilder(byteString.size())
    for (i in 0 until byteString.size()) {
        val byteAt = byteString.c(i).toInt()
        when (byteAt) {
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            9 -> builder.append("\\t")
            10 -> builder.append("\\n")
            11 -> builder.append("\\v")
            12 -> builder.append("\\f")
            13 -> builder.append("\\r")
            34 -> builder.append("\\\"")
            39 -> builder.append("\\'")
            92 -> builder.append("\\\\")
            else -> if (byteAt < 32 || byteAt > 126) {
                builder.append('\\')
                // Masking the top digit with 3 keeps it in 0..3 even for a negative value, so -1
                // prints as \377 and 0 as \000.
                builder.append((((byteAt ushr 6) and 3) + 48).toChar())
                builder.append((((byteAt ushr 3) and 7) + 48).toChar())
                builder.append(((byteAt and 7) + 48).toChar())
            } else {
                builder.append(byteAt.toChar())
            }
        }
    }
    return builder.toString()
}

/**
 * Maps a count to levels 1 to 11: negatives count as 0, below 166667 is 1, below 333334 is 2,
 * below 500000 is 3, 500000 up to 1e9 spreads linearly over 4 to 10, and 1e9 or more is 11.
 */
fun toSmallBucket(value: Long): Int {
    var value = value
    if (value < 0) {
        value = 0
    }
    if (value >= 1000000000) {
        return 11
    }
    if (value >= 500000) {
        // Example: 500,250,000 gives progress 0.5, and 3.5 truncates to 3, so level 7; values of
        // 1e9 have already returned, so progress stays below 1 and the highest level reached here
        // is 10.
        val progress =
            ((value - 500000).toDouble() / (1000000000 - 500000).toDouble()).coerceIn(0.0, 1.0)
        return (
            (
                (progress * 7.0).toInt().coerceIn(0, 7)
            ) + 4).coerceIn(4, 10)
    }
    if (value <= 0 || value < 166667) {
        return 1
    }
    if (value < 333334) {
        return 2
    }
    return 3
}

/**
 * True when each argument resolves to exactly one of male or female; the two results are not
 * compared with each other, so ("m", "F") and ("m", "m") both give true, and a null on either side
 * gives false.
 */
fun isGenderMismatch(gend1: String?, gend2: String?): Boolean {
    val male1 = isMale(gend1)
    val female1 = isFemale(gend1)
    val male2 = isMale(gend2)
    val female2 = isFemale(gend2)

    return ((male1 && !female1) || (!male1 && female1)) &&
            ((male2 && !female2) || (!male2 && female2))
}

/**
 * Trimming and lowercasing with Locale.ROOT keeps the result independent of the device locale;
 * exact terms or any value starting with female match, so " Females" is true and "women" is false.
 */
fun isFemale(gender: String?): Boolean {
    if (gender == null) return false
    val trimmed = gender.trim().toString()
    val lower = trimmed.lowercase(Locale.ROOT)

    val femaleTerms = setOf(
        "female",
        "woman",
        "girl",
        "girls",
        "f",
    )

    if (lower in femaleTerms) return true
    return lower.startsWith("female", false)
}

/**
 * Uses the same matching as isFemale with male terms; because "female" does not begin with "male",
 * it is never counted here.
 */
fun isMale(gender: String?): Boolean {
    if (gender == null) return false
    val trimmed = gender.trim().toString()
    val lower = trimmed.lowercase(Locale.ROOT)

    val maleTerms = setOf(
        "male",
        "man",
        "m",
        "boy",
    )

    if (lower in maleTerms) return true
    return lower.startsWith("male", false)
}


fun <T : Any> loadProviders(
    service: Class<T>,
    source: Iterable<Class<*>>,
    classLoader: ClassLoader,
    atLeastVersion: br4
): List<T> {
    val providers = try {
        // Loading android.app.Application without initialising it picks the path: if it loads,
        // classes from source are instantiated directly, and if it throws, the catch below uses
        // ServiceLoader.
        Class.forName("android.app.Application", false, classLoader)
        val list = ArrayList<T>()
        for (clazz in source) {
            val provider = try {
                // Needs a public no-argument constructor; classes that are not subtypes of service
                // are skipped through ClassCastException, while any other failure becomes a
                // ServiceConfigurationError, which is an Error and so escapes the Exception catch
                // below.
                clazz.asSubclass(service).getConstructor().newInstance()
            } catch (e: ClassCastException) {
                null
            } catch (e: Throwable) {
                throw ServiceConfigurationError(
                    String.format("Provider %s could not be instantiated %s", clazz.name, e), e
                )
            }
            if (provider != null) {
                list.add(provider)
            }
        }
        list
    } catch (e: Exception) {
        // Outside Android: ServiceLoader, falling back to the default loader when nothing is found
        val loader = ServiceLoader.load(service, classLoader)
        if (loader.iterator().hasNext()) loader else ServiceLoader.load(service)
    }

    // filter the list for those that satisfy said predicate
    val list = ArrayList<T>()
    for (provider in providers) {
        // Only providers for which atLeastVersion.m returns true are kept; duplicates coming from
        // source are not removed.
        if (atLeastVersion.m(provider)) list.add(provider)
    }

    // sort them
    Collections.sort(list, Collections.reverseOrder(fe(atLeastVersion, 5)))

    // Callers get a read-only view, so adding or removing throws UnsupportedOperationException.
    return Collections.unmodifiableList(list)
}

/**
 * Same shape as toSmallBucket with wider bands: below 333334 is 1, below 666667 is 2, below 1e6 is
 * 3, 1e6 up to 1e9 spreads over 4 to 9, and 1e9 or more is 11. Example: 500,500,000 gives progress
 * 0.5, times 6 is 3, so level 7.
 */
fun toLargeBucket(value: Long): Int {
    val clampedValue = if (value < 0) 0 else value
    if (clampedValue >= 1000000000) return 11
    if (clampedValue >= 1000000) {
        val range = (1000000000 - 1000000).toDouble()
        val progress = ((clampedValue - 1000000).toDouble() / range).coerceIn(0.0, 1.0)
        return (
            (
                (progress * 6.0).toInt().coerceIn(0, 6)
            ) + 4).coerceIn(4, 10)
    }
    if (clampedValue <= 0 || clampedValue < 333334) return 1
    if (clampedValue < 666667) return 2
    return 3
}

fun createIndexedKey(i: Int): CoinProvider {
    val counter = IdCounter.b
    return CoinProvider(i)
}

/**
 * Returns the StyledModifierNode held by the composer, building a new one only when the key check
 * reports a change or the slot holds lm0.a; a node built here is handed to composerImpl.e0 before
 * it is returned.
 */
fun createStyledNode(image: ImageVector, composer: Composer): StyledModifierNode {
    val composerImpl = composer as Composer
    val localDensity = composerImpl.k(DensityKey.f) as Density

    // Keyed on the image id and the current density
    val changed = composerImpl.e(((image.j.toRawBits().toLong()) shl 32) or
            (localDensity.density.toRawBits().toLong() and 0xFFFFFFFFL))
    var obj = composerImpl.K()

    if (changed || obj === lm0.a) {
        val node = LayoutNode()
        copyNodes(node, image.f)
        val sizeX = localDensity.toPx(image.b)
        val sizeY = localDensity.toPx(image.c)
        val intrinc = ComposerUpdater.a(sizeX, sizeY)
        val fortAttrs = ComposerUpdater.a(
            if (image.d.isNaN()) wu4.d(intrinc) else image.d,
            if (image.e.isNaN()) wu4.b(intrinc) else image.e
        )

        // On API 29 and above the filter comes from q00, and below it a PorterDuffColorFilter is
        // built; when image.g equals 16L no filter is made and paint is null.
        val paint = if (image.g != 16L) ColorFilterHolder(image.g, image.h, if (Build.VERSION.SDK_INT >= 29) q00.a.a(image.g, image.h) else PorterDuffColorFilter(wp.h0(image.g), SnapshotLock.A0(image.h))) else null

        obj = StyledModifierNode(node).apply {
            b.setValue(wu4(intrinc))
            c.setValue(image.i)
            val component = d
            component.g.setValue(paint)
            component.i.setValue(wu4(fortAttrs))
            component.c = image.a
        }
        composerImpl.e0(obj)
    }
    return obj as StyledModifierNode
}

/**
 * Runs a block at default priority that stores a float in a [FloatHolder], and returns that float.
 */
suspend fun awaitFloatOnDefault(controller: SwipeController, value: Float): Float {
    val buf = FloatHolder()
    controller.a(DispatchKind.Default, AwaitFloatBlock(buf, value, null))
    // buf.value is read only after controller.a returns, so it holds whatever was stored by then.
    return buf.value
}

fun throwIllegalArgument(s: String) {
    throw IllegalArgumentException(s)
}

fun throwIllegalState(s: String) {
    throw IllegalStateException(s)
}

infix fun <A, B> A.pairOf(b: B) = Pair2(this, b)
