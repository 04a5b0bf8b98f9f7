/*
 * Callback contract between a fullscreen episode picker and its host: per-episode locked flags,
 * current episode, total count and click handling.
 */
package com.cg.ztdh.app.video;

public interface FullscreenEpisodeInterface {

    public boolean[] getLockedEpisodes();

    public void onFullscreenEpisodeClick(int position);

    public int getCurrentEpisode();

    public int getEpisodeTotal();

}
