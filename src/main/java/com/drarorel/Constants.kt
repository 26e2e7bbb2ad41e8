/*
 * Holds shared settings: ad placement and app registration identifiers, the key names "uuid" and
 * "unlock_count", and counts used for unlocking content and for spacing ads in novels. For
 * example, NOVEL_PAGE_INTERVAL 3 means one insert every three pages.
 */
package com.drarorel

const val UUID = "uuid"
const val POS_ID_SPLASH = "YOUR_POS_ID_SPLASH"
const val POS_ID_REWARD = "YOUR_POS_ID_REWARD"
const val POS_ID_NATIVE = "YOUR_POS_ID_NATIVE"
/** 塔读APPID **/
const val APP_ID = "YOUR_APP_ID"
const val WX_APP_ID = "YOUR_WX_APP_ID"

/**穿山甲APPID**/
const val CSJ_APP_ID = "YOUR_CSJ_APP_ID"
const val CSJ_SPLASH = "YOUR_CSJ_SPLASH_ID"// 开屏
const val NOVEL_PAGE = "YOUR_NOVEL_PAGE_ID"// 阅读页穿插
const val NOVEL_LINE = "YOUR_NOVEL_LINE_ID"// 小说文字穿插
const val NOVEL_BANNER = "YOUR_NOVEL_BANNER_ID"
const val NOVEL_REWARD = "YOUR_NOVEL_REWARD_ID"// 小说激励视频
const val REWARD_VIDEO = "YOUR_REWARD_VIDEO_ID"// 激励视频
const val REWARD_DRAMA = "YOUR_REWARD_DRAMA_ID"// 激励视频

const val MP2 = "YOUR_MP2_ID"
const val MP1 = "YOUR_MP1_ID"
const val UNLOCK_COUNT = "unlock_count"
/**
 * The novel and drama unlock counts come in pairs, 5 and 9 each, and UNLOCK_LIMIT sets a separate
 * cap of 15.
 */
const val NOVEL_UNLOCK_SET = 5
const val CSJ_FREE_SET = 9
const val NOVEL_PAGE_INTERVAL = 3 // 几页穿插一次
const val NOVEL_LINE_INTERVAL = 4 // 几篇穿插一次
const val CSJ_DRAMA_UNLOCK_SET = 9
const val DRAMA_UNLOCK_SET = 5
const val UNLOCK_LIMIT = 15
