// Small replacement for Firebase Cloud Storage (not served by any registry): uploads are copied
// into a folder in the app's files; the download URL has Cloud Storage's https form (bucket, then the
// object's path), though no server answers it here. Called members only.
package com.google.firebase.storage

import android.net.Uri
import com.fennoro.datingapp.DatingApp
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File

class FirebaseStorage private constructor() {
    val reference: StorageReference get() = StorageReference("")

    companion object {
        private val shared by lazy { FirebaseStorage() }

        @JvmStatic
        fun getInstance(): FirebaseStorage = shared
    }
}

val com.google.firebase.Firebase.storage: FirebaseStorage
    get() = FirebaseStorage.getInstance()

class StorageReference internal constructor(private val path: String) {
    fun child(child: String): StorageReference = StorageReference(listOf(path, child.trim('/')).filter { it.isNotEmpty() }.joinToString("/"))

    private fun file(): File {
        val base = DatingApp.appContext?.filesDir ?: File(System.getProperty("java.io.tmpdir"))
        return File(File(base, "storage"), path).also { it.parentFile?.mkdirs() }
    }

    fun putFile(uri: Uri): Task<Any> = try {
        val input = DatingApp.appContext?.contentResolver?.openInputStream(uri)
            ?: throw StorageException("Cannot read $uri")
        input.use { i -> file().outputStream().use { i.copyTo(it) } }
        Tasks.forResult(Any())
    } catch (e: Exception) {
        Tasks.forException(if (e is StorageException) e else StorageException(e.message ?: "Upload failed"))
    }

    val downloadUrl: Task<Uri>
        get() = if (file().exists()) Tasks.forResult(Uri.parse("https://firebasestorage.googleapis.com/v0/b/$BUCKET/o/${Uri.encode(path)}?alt=media"))
            else Tasks.forException(StorageException("nothing uploaded at $path"))

    private companion object {
        /** The app's default bucket, named after its package. */
        val BUCKET: String get() = (DatingApp.appContext?.packageName ?: "app") + ".appspot.com"
    }
}

class StorageException(message: String) : com.google.firebase.FirebaseException(message)
