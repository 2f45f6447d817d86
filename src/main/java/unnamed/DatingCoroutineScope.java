/*
 * Joins ProviderHolder and CoroutineContextHolder into one type without adding members.
 */
package unnamed;

public interface DatingCoroutineScope extends ProviderHolder, CoroutineContextHolder {
}
