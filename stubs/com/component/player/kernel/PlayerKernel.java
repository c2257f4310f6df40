// Stand-in for the player, which is not part of this project: the kernels it can play with.
package com.component.player.kernel;

public enum PlayerKernel {
    NORMAL, CYBER
}
