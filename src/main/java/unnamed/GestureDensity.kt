package unnamed

import androidx.compose.ui.unit.Density

class GestureDensity(val base: Density) : Density by base 
{
    var pressed = false
    var consumed = false
    val mutex = Lock2(false)
    
    suspend fun reset() 
    {
        // Leaves the mutex held, so awaitFlag suspends until another caller unlocks it.
        mutex.lock()
        
        pressed = false
        consumed = false
        
        return
        
    }
    
    // Waits for the lock to be released unless a result is already known.
    suspend fun awaitFlag(): Boolean
    {
        if(!pressed && !consumed) 
        {
            mutex.lock()
            mutex.unlock(null)
        }
        
        return pressed
    }
}
