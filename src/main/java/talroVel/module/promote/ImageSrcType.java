/*
 * Package-private, so only code in this package can name its constants.
 */
package talroVel.module.promote;

/**
 * 图片来源：在线下载或本地缓存
 */
enum ImageSrcType {
	onLine,
	local
}
