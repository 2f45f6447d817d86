package unnamed

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.fennoro.datingapp.data.UserProfile
import com.fennoro.datingapp.data.VerificationStatus
import java.util.LinkedHashSet
import kotlinx.coroutines.tasks.await

class FirebaseService {
    suspend fun mergeAudioPartyCoHost(hostId: String) {
        if (hostId.isBlank()) return
        try {
            val patch = mutableMapOf<String, Any>(
                "updatedAtMs" to System.currentTimeMillis()
            )
            patch["coHostUserId"] = FieldValue.delete()
            audioParties.document(hostId).update(patch).await()
        } catch (e: Exception) {
            AppLogger.logException("mergeAudioPartyCoHost hostId=", hostId, "FirebaseService", e)
        }
    }

    suspend fun writeVerificationApproved(uid: String, imageUrl: String?) {
        if (uid.isBlank()) return
        val updates = mutableMapOf<String, Any>(
            "isVerified" to true,
            "isFaceVerified" to true,
            "faceVerificationStatus" to "APPROVED",
            "hasStarBadge" to true
        )
        if (!imageUrl.isNullOrBlank()) {
            updates["faceVerificationImageUrl"] = imageUrl
        }
        try {
            users.document(uid).update(updates).await()
        } catch (e: Exception) {
            AppLogger.logException("writeVerificationApproved failed uid=", uid, "FirebaseService", e)
            throw e
        }
        Log.d("VERIFICATION", "Successfully wrote isFaceVerified=true to Firestore uid=$uid")
    }

    suspend fun addBlockedUserForHost(hostId: String, blockedId: String): Result<Unit> {
        if (hostId.isBlank() || blockedId.isBlank() || hostId == blockedId) {
            return Result.failure(IllegalArgumentException("block: invalid args"))
        }
        return runCatching {
            users.document(hostId).update("blockedUserIds", FieldValue.arrayUnion(blockedId)).await()
            Log.d("FirebaseService", "addBlockedUserForHost host=$hostId blocked=$blockedId")
        }.onFailure { error ->
            Log.e("FirebaseService", "addBlockedUserForHost failed host=$hostId", error)
        }.map { }
    }

    fun mergeUserProfile(snapshot: com.google.firebase.firestore.DocumentSnapshot?): UserProfile? {
        if (snapshot == null || !snapshot.exists()) return null

        var base = try {
            snapshot.toObject(UserProfile::class.java)
        } catch (e: Exception) {
            DiagnosticLogger.logException("Failed to parse UserProfile from document id=", snapshot.id, "FirebaseService", e)
            null
        } ?: return null

        val coins = (snapshot.getLong("coins") ?: snapshot.getLong("walletBalance"))?.toInt() ?: base.coins

        base = base.copy(
            followingIds = FirestoreFieldReader.stringList(snapshot, "followingIds") ?: base.followingIds,
            followerIds = FirestoreFieldReader.stringList(snapshot, "followerIds") ?: base.followerIds,
            likedByUserIds = FirestoreFieldReader.stringList(snapshot, "likedByUserIds") ?: base.likedByUserIds,
            blockedUserIds = FirestoreFieldReader.stringList(snapshot, "blockedUserIds") ?: base.blockedUserIds,
            coins = coins,
            walletBalance = coins,
            gems = snapshot.getLong("gems")?.toInt() ?: base.gems,
            beans = snapshot.getLong("beans")?.toInt() ?: base.beans,
            diamondsEarned = snapshot.getLong("diamondsEarned")?.toInt() ?: 0,
            giftDiamondsSpentTotal = snapshot.getLong("giftDiamondsSpentTotal") ?: base.giftDiamondsSpentTotal,
            likeMeCount = snapshot.getLong("likeMeCount")?.toInt() ?: base.likeMeCount,
            iLikeCount = snapshot.getLong("iLikeCount")?.toInt() ?: base.iLikeCount,
            totalStreamingMinutes = snapshot.getLong("totalStreamingMinutes") ?: base.totalStreamingMinutes,
            totalLiveMinutes = snapshot.getLong("totalLiveMinutes") ?: base.totalLiveMinutes,
            profileFrameId = snapshot.getString("profileFrameId")?.takeUnless { it.isBlank() }
                ?: snapshot.getString("selectedFrameId")?.takeUnless { it.isBlank() }
                ?: base.profileFrameId,
            isOnline = when (val v = snapshot.get("isOnline")) {
                is Boolean -> v
                is String -> v.equals("true", ignoreCase = true)
                is Number -> v.toInt() != 0
                else -> base.isOnline
            },
            lastSeen = snapshot.getLong("lastSeen") ?: base.lastSeen,
            isVerified = when (val v = snapshot.get("isVerified")) {
                is Boolean -> v
                is String -> v.equals("true", ignoreCase = true)
                is Number -> v.toInt() != 0
                else -> base.isVerified
            },
            isFaceVerified = when (val v = snapshot.get("isFaceVerified")) {
                is Boolean -> v
                is String -> v.equals("true", ignoreCase = true)
                is Number -> v.toInt() != 0
                else -> base.isFaceVerified
            },
            hasStarBadge = when (val v = snapshot.get("hasStarBadge")) {
                is Boolean -> v
                is String -> v.equals("true", ignoreCase = true)
                is Number -> v.toInt() != 0
                else -> base.hasStarBadge
            },
            faceVerificationStatus = snapshot.getString("faceVerificationStatus")
                ?.trim()
                ?.uppercase()
                ?.let { raw ->
                    when (raw) {
                        "PENDING" -> VerificationStatus.PENDING
                        "APPROVED" -> VerificationStatus.APPROVED
                        "REJECTED" -> VerificationStatus.REJECTED
                        "NOT_SUBMITTED" -> VerificationStatus.NOT_SUBMITTED
                        else -> base.faceVerificationStatus
                    }
                } ?: base.faceVerificationStatus
        )

        Log.d(
            "VERIFICATION",
            "toUserProfileMerged uid=${snapshot.id} isVerified=${base.isVerified} isFaceVerified=${base.isFaceVerified} faceVerificationStatus=${base.faceVerificationStatus}"
        )

        // Gathers trimmed URLs from list fields whose entries are plain strings or maps holding URL fields
        fun collectUrls(doc: DocumentSnapshot, keys: List<String>, mapKeys: List<String>, into: MutableSet<String>) {
            for (key in keys) {
                val value = doc.get(key) as? List<*> ?: continue
                for (item in value) {
                    if (item is String) {
                        val url = item.trim()
                        if (url.isNotEmpty()) into.add(url)
                    } else if (item is Map<*, *>) {
                        for (mapKey in mapKeys) {
                            val url = item[mapKey]?.toString()?.trim()
                            if (!url.isNullOrEmpty()) into.add(url)
                        }
                    }
                }
            }
        }

        val momentSet = LinkedHashSet<String>()
        collectUrls(
            snapshot,
            listOf("moments", "profileMoments", "momentsUrls", "momentUrls", "momentsMedia"),
            listOf("url", "mediaUrl", "videoUrl", "imageUrl", "thumbnailUrl"),
            momentSet
        )
        val moments = momentSet.toList()

        val email = snapshot.getString("email")?.trim().orEmpty()
            .ifBlank { base.email }
        val mobile = snapshot.getString("mobile")?.trim().orEmpty()
            .ifBlank { base.mobile }

        val galleryPhotoSet = LinkedHashSet<String>()
        for (photo in base.galleryPhotos) {
            val url = photo.trim()
            if (url.isNotEmpty()) galleryPhotoSet.add(url)
        }
        collectUrls(
            snapshot,
            listOf("galleryPhotos", "gallery", "photos", "profilePhotos", "images"),
            listOf("url", "mediaUrl", "imageUrl", "downloadUrl", "src", "thumbnailUrl"),
            galleryPhotoSet
        )
        val galleryPhotos = galleryPhotoSet.toList()

        val primaryImage = listOf(
            base.photoUrl.trim(),
            snapshot.getString("photoUrl")?.trim().orEmpty(),
            snapshot.getString("avatarUrl")?.trim().orEmpty(),
            snapshot.getString("profileImageUrl")?.trim().orEmpty()
        ).map { it.trim() }
            .firstOrNull { it.isNotBlank() && FirestoreFieldReader.isValidPhotoUrl(it) }
            ?: galleryPhotos.firstOrNull { FirestoreFieldReader.isValidPhotoUrl(it) }
                .orEmpty()

        var merged = base.copy(
            email = email,
            mobile = mobile,
            galleryPhotos = galleryPhotos,
            moments = moments,
            photoUrl = primaryImage
        )

        // For the signed-in user, fill missing contact details from the auth account
        val currentUser = auth.currentUser
        if (currentUser != null && currentUser.uid == merged.id) {
            val authEmail = currentUser.email?.trim().orEmpty()
            val authPhone = currentUser.phoneNumber?.trim().orEmpty()
            val storedEmail = merged.email.trim()
            val storedMobile = merged.mobile.trim()
            merged = merged.copy(
                email = storedEmail.ifBlank { authEmail },
                mobile = storedMobile.ifBlank { authPhone }
            )
        }
        return merged
    }
}
