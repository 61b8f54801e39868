package alnenex

import android.media.MediaPlayer
import com.belvitia.prontipagos.welcome.infrastructure.LearnMore

/**
 * When the intro video ends, the welcome flow moves on to the choice of action.
 */
class VideoCompletionListener(private val learnMore: LearnMore) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        learnMore.navigateToChooseAction()
    }
}
