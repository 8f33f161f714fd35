/*
 * Callback for GIF parsing: parseReturn receives one of the four status constants, and loopEnd
 * reports the end of a loop.
 */
package com.gm.lib.views.gif;

/**
 *  *Gif图片的接口
 *  
 */
public interface GifAction {
	public final static int RETURN_FIRST = 1; // 第一张图片的载入
	public final static int RETURN_FINISH = 2; // 全部加载完了
	public final static int RETURN_CACHE_FINISH = 3; // 全部是缓存，所以不需要加载了！
	public final static int RETURN_ERROR = 4; // 解析错误！

	public abstract void parseReturn(int parseStatus);

	public abstract void loopEnd();
}
