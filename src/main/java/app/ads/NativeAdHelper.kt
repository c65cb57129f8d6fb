/*
 * Fills a NativeAdView with the text, icon and media of an already loaded NativeAd, and starts new
 * native ad loads into a container. Both populate functions follow the same order: they register
 * asset views by id, fill or hide each asset, call setNativeAd, and then attach the video
 * controller. loadNativeAd keeps its loader in the shared static adLoader, which each call
 * replaces. The class also implements many unrelated callback interfaces. Many of those methods
 * are no-ops or return null, false or their input. The rest allocate and recycle bitmaps directly,
 * or open, close and encode files and buffers.
 */
package app.ads

import adapters.OpenerAdapter
import adlog.AdLog
import adloading.AdRequestBuilder
import adloading.AdRequestSpec
import adloading.NativeAdLoader
import adloading.AdLoaderBuilder
import android.graphics.Bitmap
import android.graphics.Path
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.text.Spannable
import android.text.method.KeyListener
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import bitmaps.BitmapStore
import com.bumptech.glide.util.ByteBufferUtil
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import components.ComponentCreator
import containers.ComponentLookup
import diskcache.DiskStore
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.Option.CacheKeyUpdater
import com.bumptech.glide.load.engine.cache.DiskCache
import engine.PooledResource
import com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.security.MessageDigest
import loaders.FileHandleOpener
import loaders.Loader
import loaders.LoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import loaders.LocalFileLoader
import media.VideoDelegate
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.MenuBuilder
import nativeads.AdEventHandler
import nativeads.NativeAdHost
import nativeads.NativeAdLoadHandler
import nativeads.VideoEventCallbacks
import pooling.InstanceFactory
import profiles.InstallDiagnostics
import storage.StorageHandler
import suppliers.ValueSupplier
import textinput.InputHelper

/**
 * One instance can be passed wherever any of these interfaces is expected; open so subclasses can
 * override the non-final members.
 */
open class NativeAdHelper : MenuPresenter.Callback, InstallDiagnostics, InstanceFactory, UncaughtThrowableStrategy, DiskStore,
    StorageHandler, LoaderFactory, Encoder<Any>, FileHandleOpener, ComponentCreator, ValueSupplier, NativeAdHost,
    InputHelper, CacheKeyUpdater<Any>, BitmapStore {
    companion object {
        @JvmField
        var adLoader: NativeAdLoader? = null
        
        @JvmStatic
        fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
            // Register the asset views
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)

            // Set the headline view
            (adView.headlineView as TextView?)?.text = nativeAd.headline

            // Set the body view, hiding it if no text is available
            if (nativeAd.body == null) {
                // INVISIBLE keeps the body's space so the layout does not shift, unlike the icon
                // below, which uses GONE and gives up its space.
                adView.bodyView?.visibility = View.INVISIBLE
            } else {
                adView.bodyView?.visibility = View.VISIBLE
                (adView.bodyView as TextView?)?.text = nativeAd.body
            }

            // Set the call to action view, hiding it if no text is available
            if (nativeAd.callToAction == null) {
                adView.callToActionView?.visibility = View.INVISIBLE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as Button?)?.text = nativeAd.callToAction
            }

            // Set the icon view, hiding it if no icon is available
            if (nativeAd.icon == null) {
                adView.iconView?.visibility = View.GONE
            } else {
                if (nativeAd.icon.b == null) {
                    // With no drawable on the icon, Glide loads it from nativeAd.icon.c instead.
                    Glide.with(adView.iconView!!.context).load(nativeAd.icon.c)
                        .into((adView.iconView as ImageView?)!!)
                } else {
                    (adView.iconView as ImageView?)!!.setImageDrawable(nativeAd.icon.b)
                }
                // Runs on both icon paths; the Glide load finishes asynchronously, so the view can
                // be visible before its image arrives.
                adView.iconView!!.visibility = View.VISIBLE
            }

            // Assign the native ad to the native ad view
            adView.setNativeAd(nativeAd)

            // Access the video controller from the native ad
            val mediaContent = nativeAd.mediaContent!!
            val vc = mediaContent.videoController
            val source = mediaContent.source

            // Handle video content if available
            try {
                if (source.d() != null) {
                    vc.attach(source.d())
                }
            } catch (e: RemoteException) {
                // The error is only logged; the views stay filled and the lifecycle check below
                // still runs.
                AdLog.error("Exception occurred while getting video controller", e)
            }

            // Register video lifecycle callbacks only when the ad has video content
            var hasVideoContent = false
            // Only the null check happens under the controller's lock; the callbacks are
            // registered after the lock is released.
            synchronized(vc.lock) {
                if ((vc.delegate as VideoDelegate?) != null) {
                    hasVideoContent = true
                }
            }
            if (hasVideoContent) {
                // A new VideoEventCallbacks is created on each call, so repopulating a view
                // replaces the earlier callbacks.
                vc.setLifecycleCallbacks(VideoEventCallbacks())
            }
        }
        
        @JvmStatic
        fun populateMediaNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
            // Set the media view.
            adView.mediaView = (adView.findViewById<View>(R.id.ad_media) as MediaView)

            // Set other ad assets.
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            (adView.headlineView as TextView).setText(nativeAd.headline)
            // The media content is set before setNativeAd, matching the order used for the other
            // assets.
            adView.mediaView!!.setMediaContent(nativeAd.mediaContent)

            // These assets aren't guaranteed to be in every NativeAd, so it's important to check before
            // trying to display them.
            if (nativeAd.body == null) {
                adView.bodyView?.visibility = View.INVISIBLE
            } else {
                adView.bodyView?.visibility = View.VISIBLE
                (adView.bodyView as TextView?)?.setText(nativeAd.body)
            }
            if (nativeAd.callToAction == null) {
                adView.callToActionView?.visibility = View.INVISIBLE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as Button?)?.setText(nativeAd.callToAction)
            }
            if (nativeAd.icon == null) {
                adView.iconView?.visibility = View.GONE
            } else {
                if (nativeAd.icon.b == null) {
                    // Here the Glide target is a non-null cast, so a missing icon view throws,
                    // while the drawable path below uses safe calls.
                    Glide.with(adView.iconView!!.context).load(nativeAd.icon.c)
                        .into(adView.iconView as ImageView)
                } else {
                    (adView.iconView as ImageView?)?.setImageDrawable(nativeAd.icon.b)
                }
                adView.iconView?.visibility = View.VISIBLE
            }

            // Assign the native ad to the native ad view
            adView.setNativeAd(nativeAd)

            // Get the video controller for the ad.
            val mediaContent = nativeAd.mediaContent!!
            val vc = mediaContent.videoController
            val source = mediaContent.source

            // Handle video content if available
            try {
                if (source.d() != null) {
                    vc.attach(source.d())
                }
            } catch (e: RemoteException) {
                AdLog.error("Exception occurred while getting video controller", e)
            }

            // Register video lifecycle callbacks only when the ad has video content
            var hasVideoContent = false
            synchronized(vc.lock) {
                if ((vc.delegate as VideoDelegate?) != null) {
                    hasVideoContent = true
                }
            }
            if (hasVideoContent) {
                vc.setLifecycleCallbacks(VideoEventCallbacks())
            }
        }
        
        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }
    }

    fun handleSpannable(spannable: Spannable?): Boolean {
        return false
    }

    /**
     * Note that this instance goes to the load handler while adHelper goes to the event handler,
     * and the two may differ.
     */
    fun loadNativeAd(context: android.app.Activity, container: FrameLayout, layoutRes: Int, adHelper: NativeAdHelper) {
        val builder = AdLoaderBuilder(context, "ca-app-pub-0000000000000000/0000000000")
        
        builder.onNativeAd(NativeAdLoadHandler(context, layoutRes, this, container, 0))
        
        builder.withListener(AdEventHandler(adHelper, 0))
        val adOptionsBuilder = NativeAdOptions(4, false, -1, false, 1, null, true, 0, 0, false, 1 - 1)
        try {
            builder.delegate.setNativeAdOptions(adOptionsBuilder)
        } catch (e: RemoteException) {
            // A failure here only logs a warning; the loader is still built and the request still
            // sent.
            AdLog.warn("Failed to specify native ad options", e)
        }
        val loader = builder.build()
        // Stored before load is called, so adLoader already refers to this loader while the
        // request is in flight.
        adLoader = loader

        val adRequest = AdRequestBuilder(4)
        loader.load(AdRequestSpec(adRequest))
    }

    /**
     * Returns the given connection unchanged; info is not read.
     */
    fun onCreateInputConnection(connection: InputConnection?, info: EditorInfo?): InputConnection? {
        return connection
    }

    fun setEnabled(enabled: Boolean) {}

    fun setAllCaps(allCaps: Boolean) {}

    fun setActive(active: Boolean) {}

    fun refresh() {}

    fun release() {}

    /**
     * Always allocates a fresh bitmap; nothing is reused, because put recycles rather than keeping
     * bitmaps.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Matches open and close, which produce and release ParcelFileDescriptor values.
     */
    override fun getDataClass(): Class<*> {
        return ParcelFileDescriptor::class.java
    }

    /**
     * A bitmap handed back here is recycled at once, so the caller must not draw or read it
     * afterwards.
     */
    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * data must be a ParcelFileDescriptor, such as one returned by open; any other type throws
     * ClassCastException.
     */
    @Throws(IOException::class)
    override fun close(data: Any) {
        (data as ParcelFileDescriptor).close()
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {}

    override fun resolve(key: String?, value: String?): String? {
        return null
    }

    /**
     * Feeds nothing into the digest, so the option's value never changes the cache key.
     */
    override fun update(keyBytes: ByteArray, value: Any, messageDigest: MessageDigest) {}

    /**
     * Same as get: a new bitmap on every call.
     */
    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Every lookup is a miss; putFile stores nothing, so no entry can ever be found.
     */
    override fun getFile(key: Key?): File? {
        return null
    }

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        return false
    }

    /**
     * Returns true only when the whole buffer reaches the file; an IOException yields false and is
     * logged only if debug logging is enabled for the tag.
     */
    override fun encode(data: Any, file: File, options: Options): Boolean {
        val buffer = data as ByteBuffer
        var written: Boolean
        try {
            ByteBufferUtil.toFile(buffer, file)
            written = true
        } catch (e: IOException) {
            // 3 is Log.DEBUG
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            written = false
        }
        return written
    }

    override fun create(components: ComponentLookup): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(components)
    }

    /**
     * Each call returns a new PooledResource; no instance is shared.
     */
    override fun newInstance(): Any {
        return PooledResource()
    }

    override fun onCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun provide(): Any? {
        return null
    }

    /**
     * The throwable is only logged, and only when error logging is enabled for the tag; it is not
     * rethrown.
     */
    override fun handle(t: Throwable?) {
        // 6 is Log.ERROR
        if (Log.isLoggable("GlideExecutor", 6)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", t)
        }
    }

    override fun trimMemory(level: Int) {}

    override fun onResultReceived(code: Int, data: Any?) {
        // Codes without a branch, such as 9, map to an empty message, which is then logged at
        // debug level.
        val message: String = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are failures and carry a throwable
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            // data is cast to a nullable Throwable, so a null data value is logged without a stack
            // trace.
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
    }

    @Throws(FileNotFoundException::class)
    override fun open(file: File): Any {
        // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY
        return ParcelFileDescriptor.open(file, 268435456)
    }

    override fun clearMemory() {}

    override fun build(registry: MultiModelLoaderFactory?): Loader {
        // Passes this instance into the adapter, so this class's open and close are handed to the
        // loader it builds.
        return LocalFileLoader(0, OpenerAdapter(18, this))
    }

    override fun putFile(key: Key?, writer: DiskCache.Writer?) {}

    /**
     * Returns the listener unchanged.
     */
    fun getKeyListener(listener: KeyListener?): KeyListener? {
        return listener
    }

    fun reset() {}
}
