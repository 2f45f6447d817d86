/*
 * Forwards gift id, price and coin count to DatingViewModel.sendLuckyGift and returns its result
 * as is.
 */
package unnamed

class GiftQueryCoroutine(
    private val variant: Int,
    private val repository: DatingViewModel,
) {
    suspend fun call(
        giftId: String,
        giftPrice: Int,
        coins: Int,
    ): Any? {
        return repository.sendLuckyGift(giftId, giftPrice, coins)
    }
}
