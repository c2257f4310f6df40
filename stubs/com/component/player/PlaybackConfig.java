// Stand-in for the player, which is not part of this project: its playback configuration.
package com.component.player;

public class PlaybackConfig {
}
