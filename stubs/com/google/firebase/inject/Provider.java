// Stand-in for Firebase components' Provider (Firebase is not served by any registry): the type a
// deferred handler is given; nothing here asks it for its value.
package com.google.firebase.inject;

public interface Provider<T> {
}
