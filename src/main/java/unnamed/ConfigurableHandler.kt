/*
 * Bundles many single-method callbacks into one class whose behavior comes from a kind code and a
 * captured payload. Each method casts payload to the type it expects. Media callbacks convert
 * times, build track and period objects, pass on caption data and replay recorded events onto
 * listeners. Other methods create instances reflectively, hand keyboard-committed content to an
 * edit text and apply window insets. Each method must be paired with the kind and payload it was
 * built for, because a wrong pairing fails at the cast.
 */
package unnamed

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as SystemInsets
import com.cyraren.archaism.R
import com.cyraren.archaism.activity.MainActivity
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

class ConfigurableHandler(
    private val kind: Int,
    private val payload: Any?,
) : TimestampConverter,
    ValueConsumer,
    ValueMapper,
    SeiConsumer,
    InstanceConstructor,
    TrackInfoFactory,
    PeriodHolderFactory,
    CommitContentListener,
    InstanceSupplier,
    ListenerEvent,
    InsetsListener,
    ObjectFactory,
    EventSink,
    Provider,
    Handler,
    com.google.android.material.tabs.e,
    Callback {

    /**
     * Load-error events always use kind 6 with the load data as payload; the other arguments are
     * accepted but not kept.
     */
    constructor(
        eventTime: EventTimeInfo?,
        loadInfo: LoadInfo?,
        loadData: LoadData,
        error: IOException?,
        wasCanceled: Boolean
    ) : this(6, loadData)

    constructor(eventTime: EventTimeInfo?, payload: Any?, kind: Int) : this(kind, payload)

    /**
     * Render-time events map to kind 7, which invoke treats as a no-op, and the timestamp is
     * discarded.
     */
    constructor(eventTime: EventTimeInfo?, payload: Any?, renderTimeMs: Long) : this(7, payload)

    override fun toTargetTime(timeUs: Long): Long {
        val metadata = payload as StreamMetadata
        // Converts microseconds to a sample index and clamps it to the last sample. At 44100 Hz,
        // 2,000,000 us gives 88200, which becomes 49999 if the stream has 50000 samples.
        return MediaUtil.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    override fun accept(o: Any?) {
        val data = payload as EventData
        (o as EventDataListener).onEventData(data)
    }

    // Ignores its input and always yields the captured value.
    override fun apply(o: Any?): Any? = payload

    override fun consume(presentationTimeUs: Long, data: ParsableBytes) {
        CommonUtils.consumeCaptionData(presentationTimeUs, data, (payload as SeiReader).outputs)
    }

    override fun construct(): Any? = when (kind) {
        2 -> {
            val noArgConstructor = payload as Constructor<*>
            var instance: Any? = null
            // A failing constructor is reported with its signature in the message. For
            // InvocationTargetException, the wrapped cause is passed on instead of the reflection
            // wrapper.
            try {
                instance = noArgConstructor.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(
                    "Failed to invoke constructor '" + ReflectionUtil.constructorToString(noArgConstructor) +
                            "' with no args", e
                )
            } catch (e: InvocationTargetException) {
                ErrorUtil.rethrow(
                    "Failed to invoke constructor '" + ReflectionUtil.constructorToString(noArgConstructor) +
                            "' with no args", e.cause
                )
            } catch (e: IllegalAccessException) {
                ErrorUtil.rethrow(
                    "Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e
                )
            }
            instance
        }

        else -> {
            val type = payload as Class<*>
            try {
                // Any failure while allocating is wrapped in a RuntimeException that names the
                // type.
                InstanceAllocator.INSTANCE.allocate(type)
            } catch (e: Exception) {
                throw RuntimeException(
                    "Unable to create instance of " + type +
                            ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                    e
                )
            }
        }
    }

    override fun createTrackInfos(group: TrackGroupInfo, supports: IntArray, rendererIndex: Int): ReadOnlyList {
        val parameters = payload as SelectionParameters
        val builder = ListBuilder()
        // Builds one TrackInfo per track in the group and reads that track's value from supports,
        // so supports must hold at least group.length entries.
        for (trackIndex in 0 until group.length) {
            builder.add(TrackSelectorImpl.TrackInfo(rendererIndex, group, trackIndex, parameters, supports[trackIndex]))
        }
        return builder.build()
    }

    fun createPeriodHolder(info: PeriodInfo, rendererPositionOffsetUs: Long): PeriodHolder {
        val player = payload as androidx.media3.exoplayer.c
        val capabilities = player.b
        val trackSelector = player.d
        val loadControl = player.f
        val playerId = player.v
        val controlImpl = loadControl as LoadControlImpl
        val entry = controlImpl.PlayerEntry(playerId)
        val sources = player.s
        val selectorResult = player.e
        val positionUs = player.p0.a
        // The holder takes its values from fields of the player payload plus the given offset, and
        // a new PlayerEntry is made on every call.
        return PeriodHolder(
            capabilities,
            rendererPositionOffsetUs,
            trackSelector,
            entry,
            sources,
            info,
            selectorResult,
            positionUs
        )
    }

    fun onCommitContent(content: InputContentInfo, flags: Int, opts: Bundle?): Boolean {
        val editText = payload as InputEditText
        var extras = opts
        // Permission is requested only on API 25 and up, and only when the lowest flag bit is set.
        // A failed request logs a warning and rejects the content by returning false.
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                content.impl.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val inputContentInfo = content.impl.unwrap() as Parcelable?
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        val impl = content.impl
        val clip = ClipData(impl.getDescription(), ClipData.Item(impl.getContentUri()))
        val builder = ContentInfoBuilder(clip, 2)
        val linkUri = impl.getLinkUri()
        val compat = builder.compat
        compat.setLinkUri(linkUri)
        compat.setExtras(extras)
        return ViewCompatUtil.performReceiveContent(editText, compat.build()) == null
    }

    /**
     * Creates a new DefaultInstance on every call instead of reusing one.
     */
    override fun get(): Any = DefaultInstance()

    /**
     * Replays one recorded event onto the listener o. The kind selects both the payload type and
     * which listener member is set or called; kinds without a case of their own treat payload as a
     * list of items.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            4 -> {
                val error = payload as PlaybackError
                (o as MetricsListener).pendingError = error
            }

            5 -> {
                val counters = payload as DecoderCounters
                val listener = o as MetricsListener
                // Adds instead of assigning, so counts from successive decoder events accumulate
                // on the listener.
                listener.droppedFrames += counters.droppedBuffers
                listener.playedFrames += counters.renderedBuffers
            }

            6 -> {
                val loadData = payload as LoadData
                val listener = o as MetricsListener
                listener.ioErrorType = loadData.dataType
            }

            7 -> {
                // nothing to record for this event
            }

            13 -> {
                val params = payload as PlaybackParams
                (o as PlayerEventListener).onPlaybackParamsChanged(params)
            }

            14 -> {
                val trackState = payload as TrackState
                (o as PlayerEventListener).onTracksChanged(trackState)
            }

            15 -> {
                val state = payload as PlayerState
                (o as PlayerEventListener).onStateChanged(state)
            }

            // Passes on the playback params read from the session's player at call time, not a
            // value captured earlier.
            16 -> {
                val session = payload as PlayerSession
                (o as PlayerEventListener).onPlaybackParamsChanged(session.player.playbackParams)
            }

            17 -> {
                val metadata = payload as PlayerMetadata
                (o as PlayerEventListener).onMetadataChanged(metadata)
            }

            else -> {
                val items = payload as List<*>
                (o as PlayerEventListener).onItemsChanged(items)
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: SystemInsets): SystemInsets = when (kind) {
        23 -> {
            val target = payload as View
            // Pads the captured view at top and bottom by the inset sizes, clears its side padding
            // and returns the insets unchanged.
            target.setPadding(0, insets.getTopInset(), 0, insets.getBottomInset())
            insets
        }

        else -> {
            val activity = payload as MainActivity
            // System-bar insets are stored in ScreenUtil. The side insets become horizontal
            // padding on the view, and the bottom inset extends the nav bar.
            val systemBars = insets.getInsets(519)
            ScreenUtil.statusBarHeight = systemBars.top
            val bottom = systemBars.bottom
            ScreenUtil.navigationBarHeight = bottom
            view.setPadding(systemBars.left, 0, systemBars.right, 0)
            val navBar = activity.binding.navBar
            val layoutParams = navBar.layoutParams as ViewGroup.LayoutParams
            // The nav bar grows by the bottom inset and takes it as bottom padding, so its tabs
            // keep their normal height above the system bar. A 150 px tab height with a 63 px
            // inset gives 213 px.
            layoutParams.height =
                activity.resources.getDimensionPixelSize(R.dimen.main_tab_height) + bottom
            navBar.layoutParams = layoutParams
            activity.binding.navBar.setPadding(0, 0, 0, bottom)
            insets
        }
    }
}
