/*
 * Hosts a video player inside a FrameLayout, with a lower container for the surface renderer and
 * an upper layer container for overlay layers. Each constructor runs initViews and then
 * initPlayer, which builds a PlayerEngine around a TTVideoEngine, sends its events to
 * eventListener and attaches a new SurfaceRenderer. Most controls cast player to PlayerEngine and
 * call the engine directly, returning defaults when player or engine is null. Engine events go
 * through eventListener to the layer container first and then to the optional videoListener.
 * release drops player and renderer, and attaching to a window or calling startPlayback rebuilds
 * them.
 */
package com.bytedance.sdk.dp.core.vod;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.model.VideoModel;

import java.util.ArrayList;
import java.util.HashMap;

import media.video.player.core.ui.view.fragment;
import media.video.player.core.ui.view.layer.AwardDialog;
import media.video.player.core.ui.view.BannerPresenter;
import media.video.player.core.ui.view.ChildHostFragment;
import media.video.player.core.ui.view.ActivityClickListener;
import media.video.player.core.ui.view.LayerListener;
import media.video.player.core.ui.view.Layer;
import media.video.player.core.engine.layer.ActionCallback;
import media.video.player.core.engine.playback.AudioFragment;
import media.video.player.core.engine.playback.PlayerEngine;
import media.video.player.core.engine.playback.TaskQueue;
import media.video.player.core.engine.playback.SeekCallback;
import media.video.player.core.engine.render.SurfaceRenderer;
import media.video.player.core.engine.log.Logger;
import media.video.player.core.engine.model.LongRef;
import media.video.player.core.engine.model.PlayInfo;
import media.video.player.core.engine.model.ItemBinding;

public class DPPlayerView extends FrameLayout implements BannerPresenter {
    public Context context;
    /**
     * Set by initPlayer and cleared by release, and every control method checks it for null. Most
     * methods cast it to PlayerEngine, so any other AudioFragment type would fail those casts.
     */
    public AudioFragment player;
    public FrameLayout container;
    public ChildHostFragment renderer;
    public ActivityClickListener layerContainer;
    public ActionCallback layerManager = new ActionCallback();
    public LayerListener layerListener;
    /**
     * Holds the last width and height from onSizeChanged and stays {0, 0} until the first report.
     * getVideoSize returns this same array, so callers see later updates.
     */
    public int[] videoSize = new int[]{0, 0};
    /**
     * Recorded by setMute even when there is no player. No method shown here reads it back.
     */
    public boolean muted = false;

    public DPPlayerView(Context context) {
        super(context);
        this.context = context;
        initViews();
        initPlayer();
    }

    /**
     * Needs container to be non-null, so initViews must run first; every constructor keeps that
     * order. Calling it again replaces player with a new PlayerEngine and rebuilds the renderer,
     * but it does not reset the old player.
     */
    public final void initPlayer() {
        PlayerEngine playerEngine = new PlayerEngine(context);
        player = playerEngine;
        // Routes engine callbacks into eventListener, which the overlays and videoListener depend
        // on.
        playerEngine.listener = eventListener;
        TTVideoEngine engine = playerEngine.engine;
        if (engine != null) {
            engine.setListener(playerEngine.engineListener);
            playerEngine.engine.setSARChangeListener(playerEngine.engineListener);
        }

        // 先移除掉原来的显示组件
        if (renderer != null) {
            // Drops the previous renderer's view before destroying it, so the new renderer ends up
            // as the only surface in the container.
            container.removeView(renderer.getView());

            renderer.destroy();
        }

        // 把所有的组件都去除了
        if (container != null) {
            try {
                int num = container.getChildCount();
                if (num > 0) {
                    // Destroys every leftover ChildHostFragment child, and a failure on one child
                    // does not stop the loop. The views are removed afterwards in one call,
                    // because removing them inside the loop would shift the indices the loop
                    // walks.
                    for (int i = 0; i < num; i++) {
                        try {
                            View v = container.getChildAt(i);
                            if (v instanceof ChildHostFragment) {
                                ((ChildHostFragment) v).destroy();
                            }
                        } catch (Throwable e2) {
                            // ignore
                        }
                    }

                    container.removeAllViews();
                }
            } catch (Throwable e) {
                // ignore
            }
        }

        // Binds the new renderer to the new player and inserts it at index 0 so it fills and
        // centers within the container.
        SurfaceRenderer surfaceRenderer = new SurfaceRenderer(context);
        renderer = surfaceRenderer;

        surfaceRenderer.attach(player);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        container.addView(renderer.getView(), 0, params);
    }

    /**
     * 播放器是否正在播放
     */
    public boolean isPlaying() {
        // Treats player state 1 as playing, so togglePlayback chooses between pause and resume
        // from this check.
        return player != null && player.getState() == 1;
    }

    @Override
    public int getBufferedPercentage() {
        int percent = 0;
        if (player != null) {
            TTVideoEngine engine = ((PlayerEngine) player).engine;
            if (engine != null) {
                percent = engine.getLoadedProgress();
            }
        }
        return percent;
    }

    @Override
    public long getCurrentPosition() {
        if (player != null) {
            TTVideoEngine engine = ((PlayerEngine) player).engine;
            if (engine != null) {
                return engine.getCurrentPlaybackTime();
            }
        }
        return 0L;
    }

    @Override
    public long getDuration() {
        long duration = 0L;
        if (player != null) {
            TTVideoEngine engine = ((PlayerEngine) player).engine;
            if (engine != null) {
                duration = engine.getDuration();
            }
        }
        return duration;
    }

    public int getPlayerState() {
        if (player != null) {
            return player.getState();
        }
        // Returns 2 as the state when no player exists.
        return 2;
    }

    public float getSpeed() {
        if (player != null) {
            // Reads the speed from the same playbackParams object that setSpeed writes.
            return ((PlayerEngine) player).playbackParams.getSpeed();
        }
        return 0f;
    }

    public int[] getVideoSize() {
        return videoSize;
    }

    public long getWatchedDuration() {
        long watched = 0L;
        if (player != null) {
            TTVideoEngine engine = ((PlayerEngine) player).engine;
            if (engine != null) {
                watched = engine.getWatchedDuration();
            }
        }
        return watched;
    }

    /**
     * 停止、恢复播放
     */
    public void togglePlayback() {
        if (isPlaying()) {
            pause();
        } else {
            resume();
        }
    }

    public void resume() {
        if (player != null) {
            PlayerEngine playerEngine = (PlayerEngine) player;
            // A prepared engine starts at once. Otherwise startTask is queued; clearing the queue
            // first means repeated resume calls before preparation leave only the latest queued
            // start.
            if (playerEngine.prepared) {
                playerEngine.startTask.run();
            } else {
                TaskQueue queue = playerEngine.taskQueue;
                if (queue != null) {
                    // 未准备好时先排队, 等准备完成后再开始
                    queue.clear();
                    TaskQueue pending = playerEngine.taskQueue;
                    Runnable startTask = playerEngine.startTask;
                    if (pending.tasks == null) {
                        pending.tasks = new ArrayList<>();
                    }
                    pending.tasks.add(startTask);
                }
            }
        }
    }

    public void pause() {
        if (player != null) {
            PlayerEngine playerEngine = (PlayerEngine) player;
            // Drops pending handler messages with what 1001 before pausing. stopPlayback does the
            // same.
            playerEngine.handler.removeMessages(1001);
            TTVideoEngine engine = playerEngine.engine;
            // Pauses only when the engine reports playback state 1, and any exception from pause
            // is swallowed.
            if (engine != null && engine.getPlaybackState() == 1) {
                try {
                    playerEngine.engine.pause();
                } catch (Throwable e) {
                    // ignore
                }
            }
        }
    }

    public void seekTo(long pos) {
        if (player != null) {
            PlayerEngine playerEngine = (PlayerEngine) player;
            TTVideoEngine engine = playerEngine.engine;
            if (engine != null) {
                // The position is narrowed to int for the engine; for example, 90000 is passed
                // unchanged. SeekCallback receives the PlayerEngine so it can handle the result.
                engine.seekTo(Long.valueOf(pos).intValue(), new SeekCallback(playerEngine));
            }
        }
    }

    /**
     * 重置播放器
     */
    public void release() {
        if (player != null) {
            // After this, player stays null until initPlayer runs again through onAttachedToWindow
            // or startPlayback.
            player.reset();
            player = null;
        }

        if (renderer != null) {
            container.removeView(renderer.getView());
            renderer.destroy();
            renderer = null;
        }
    }

    public void setScreenScaleType(int scaleType) {
    }

    /**
     * 添加浮层
     */
    public void addLayer(Layer layer) {
        if (layerContainer != null && layer != null) {
            layerContainer.layers.add(layer);
            BannerPresenter presenter = layerContainer.presenter;
            ActionCallback manager = layerContainer.layerManager;
            // Any Layer that is not an AwardDialog throws ClassCastException here, after it has
            // already been added to layers. The layer gets the same presenter and layerManager
            // that the container holds.
            AwardDialog layerImpl = (AwardDialog) layer;
            layerImpl.presenter = presenter;
            layerImpl.layerManager = manager;
            // A layer without a view is still kept in the list but adds nothing to the screen.
            if (layer.getView() != null) {
                layerContainer.addView(layer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
    }

    public final void initViews() {
        // Installs an empty callback implementation so layerManager always has a non-null
        // callback.
        layerManager.callback = new ActionCallback.Companion2() {
        };

        container = new FrameLayout(context);
        // Child order sets the drawing order: container at index 0 holds the video, and
        // layerContainer at index 1 draws overlays above it.
        addView(container, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        layerContainer = new ActivityClickListener(context);
        layerContainer.presenter = this;
        layerContainer.layerManager = layerManager;
        addView(layerContainer, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void stopPlayback() {
        if (player != null) {
            PlayerEngine playerEngine = (PlayerEngine) player;
            playerEngine.handler.removeMessages(1001);
            TTVideoEngine engine = playerEngine.engine;
            if (engine != null) {
                try {
                    engine.stop();
                } catch (Throwable e) {
                    // ignore
                }
            }
        }
    }

    public void startPlayback() {
        if (player != null) {
            // An existing player is only reset here. A missing one is created through initPlayer.
            player.reset();
        } else {
            initPlayer();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilds after release, which nulls both fields. A view that was only detached keeps its
        // player and is not rebuilt.
        if (player == null || renderer == null) {
            initPlayer();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops the engine but keeps player and renderer, so a later attach reuses them.
        stopPlayback();
    }

    public void setLayerListener(LayerListener listener) {
        this.layerListener = listener;
    }

    /**
     * 设置播放地址
     */
    public void setUrl(PlayInfo info) {
        // Only the first entry of info.urls is used, and its file hash is sent as the file_hash
        // header with the URL.
        ItemBinding ii = info.urls.get(0);
        if (player != null) {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("file_hash", ii.fileHash);
            player.setDataSource(ii.url, headers);
        }
    }

    public void setUrl(LongRef item) {
        if (player != null) {
            PlayerEngine playerEngine = (PlayerEngine) player;
            // Clears the engine's pending flag before the video model replaces the source.
            playerEngine.pending = false;

            if (playerEngine.engine != null) {
                try {
                    VideoModel vm = DPVodManager.convert2VM(item);
                    playerEngine.engine.setVideoModel(vm);
                } catch (Throwable e) {
                    // A conversion or engine failure is logged under this tag and swallowed,
                    // leaving the previous source in place.
                    Logger.error("TTPlayer", "setDataSource1", e);
                }
            }
        }
    }

    public void setLooping(boolean loop) {
        if (player != null) {
            TTVideoEngine engine = ((PlayerEngine) player).engine;
            if (engine != null) {
                engine.setLooping(loop);
            }
        }
    }

    public void setMute(boolean mute) {
        this.muted = mute;
        if (player != null) {
            // Volume is all or nothing, scaled by the engine maximum. For example, with a maximum
            // of 15, unmuted sets 15 on both channels and muted sets 0.
            float volume = mute ? 0f : 1f;
            PlayerEngine playerEngine = (PlayerEngine) player;
            TTVideoEngine engine = playerEngine.engine;
            if (engine != null) {
                float maxVolume = engine.getMaxVolume();
                float scaled = volume * maxVolume;
                playerEngine.engine.setVolume(scaled, scaled);
            }
        }
    }

    public void setSpeed(float speed) {
        if (player != null) {
            PlayerEngine playerEngine = (PlayerEngine) player;
            if (playerEngine.engine != null) {
                // Nothing changes when the engine is null, so getSpeed keeps returning the
                // previous speed.
                playerEngine.playbackParams.setSpeed(speed);
                playerEngine.engine.setPlaybackParams(playerEngine.playbackParams);
            }
        }
    }

    /**
     * Receives every engine event and forwards it to layerContainer first and then to
     * videoListener, each only when non-null.
     */
    public fragment eventListener = new fragment() {
        @Override
        public void onStart() {
            if (layerContainer != null) {
                layerContainer.onStart();
            }
            if (videoListener != null) {
                videoListener.onStart();
            }
        }

        @Override
        public void onPause() {
            if (layerContainer != null) {
                layerContainer.onPause();
            }
            if (videoListener != null) {
                videoListener.onPause();
            }
        }

        @Override
        public void onComplete() {
            if (layerContainer != null) {
                layerContainer.onComplete();
            }
            if (videoListener != null) {
                videoListener.onComplete();
            }
        }

        @Override
        public void onSizeChanged(int width, int height) {
            if (layerContainer != null) {
                layerContainer.onSizeChanged(width, height);
            }
            if (videoListener != null) {
                videoListener.onSizeChanged(width, height);
            }

            // Stores the size after notifying the listeners, so a listener that calls getVideoSize
            // during this callback still sees the previous size.
            videoSize[0] = width;
            videoSize[1] = height;
            if (renderer != null) {
                renderer.setVideoSize(width, height);
            }
        }

        @Override
        public void onError(int what, String msg, Throwable e) {
            if (layerContainer != null) {
                layerContainer.onError(what, msg, e);
            }
            if (videoListener != null) {
                videoListener.onError(what, msg, e);
            }
        }

        @Override
        public void onBufferChanged(int percent, int duration) {
            if (layerContainer != null) {
                layerContainer.onBufferChanged(percent, duration);
            }
            if (videoListener != null) {
                videoListener.onBufferChanged(percent, duration);
            }
        }

        @Override
        public void onProgress(long progress) {
            if (layerContainer != null) {
                layerContainer.onProgress(progress);
            }
            if (videoListener != null) {
                videoListener.onProgress(progress);
            }
        }
    };
    /**
     * Optional outside listener that gets each event after the overlays. setVideoListener replaces
     * it.
     */
    public fragment videoListener;

    public DPPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        initPlayer();
    }

    public DPPlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
        initPlayer();
    }

    public void setVideoListener(fragment listener) {
        this.videoListener = listener;
    }
}
