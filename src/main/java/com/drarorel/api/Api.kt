/*
 * Gathers the server's base address, full addresses for the privacy, user and ad policy pages, and
 * the request paths for each server feature. Each path starts with "/api/v1" and BASE_URL has no
 * trailing slash, so plain concatenation gives a well-formed address. The paths cover login, SMS
 * and token refresh, profile, watch history, favourites, video and article listings, ad checks and
 * reward callbacks, gold and points records, feedback, membership, payout details and withdrawals,
 * teams, ranking, tasks and sign-in.
 */
package com.drarorel.api

const val BASE_URL = "https://video-test-api.backend.example"
/**
 * These three are complete addresses, so they are used as they stand, unlike the relative paths
 * below.
 */
const val PRIVACY = "https://www.site.example/VideoPrivacy.html"
const val USER = "https://www.site.example/VideoUserPrivacy.html"
const val RULE = "https://www.site.example/AdPrivacy.html"
const val UPLOAD_FILE = "/api/v1/upload/file"
const val SMS_LOGIN = "/api/v1/user/sms/login"
const val SEND_SMS = "/api/v1/user/send/sms"
const val REFRESH_TOKEN = "/api/v1/user/refresh/token"
const val USER_INFO = "/api/v1/user/info"
const val SYSTEM = "/api/v1/system/setting"
const val BANNER_LIST = "/api/v1/banner/list"
const val USER_EDIT = "/api/v1/user/edit"
const val HISTORY_LIST = "/api/v1/video/history/list"
const val HISTORY_ADD = "/api/v1/video/history/add"
const val HISTORY_DEL = "/api/v1/video/history/del"
const val COLLECTION_LIST = "/api/v1/user/collection/list"
const val COLLECTION_FIND = "/api/v1/user/collection/find"
const val COLLECTION_ADD = "/api/v1/user/collection/add"
const val COLLECTION_DEL = "/api/v1/user/collection/del"
const val VIDEO_CATEGORY = "/api/v1/video/category/list"
const val ARTICLE_LIST = "/api/v1/article/list"
const val VIDEO_LIST = "/api/v1/video/video/list"
const val ARTICLE_DETAIL = "/api/v1/video/article/detail"
const val CHECK_NUM = "/api/v1/ad/check/num"
const val CALLBACK = "/api/v1/call/back/ad"
/**
 * This path sits under "/video/call/back/ad", while CALLBACK uses "/call/back/ad" directly under
 * the version.
 */
const val REWARD_ARRIVED = "/api/v1/video/call/back/ad/new/done"
const val GOLD_RECORD = "/api/v1/video/gold/record"
const val OPINION = "/api/v1/leave/word"
const val MEMBER_RENEW = "/api/v1/member/renewal/fee"
const val MEMBER_BUY = "/api/v1/member/buy"
const val MEMBER_LIST = "/api/v1/member/list"
const val CASH_INFO = "/api/v1/user/make/collection/detail"
const val CASH_INFO_ADD = "/api/v1/user/make/collection/add"
/**
 * Payout details (CASH_INFO, CASH_INFO_ADD) live under the user path, but withdrawal records live
 * under "/withdraw".
 */
const val CASH_ADD = "/api/v1/withdraw/cash/record/add/new"
const val TEAM_INFO = "/api/v1/team/info"
const val TEAM_LIST = "/api/v1/team/list"
const val CASH_LIST = "/api/v1/withdraw/cash/record/list"
const val POINTS_RECORD = "/api/v1/cash/operation/record/list"
const val RANK = "/api/v1/user/rank"
/**
 * TASK_CLAIM claims the reward for a single task, while TASKS and TASK_PROGRESS read the task list
 * and progress.
 */
const val TASKS = "/api/v1/tasks"
const val TASK_PROGRESS = "/api/v1/task/progress"
const val TASK_CLAIM = "/api/v1/task/claim" // 领取单个任务奖励

/** 签到 **/
const val SIGN_IN = "/api/v1/sign-in"
const val SIGN_STATUS = "/api/v1/sign-in/status"
const val SIGN_HISTORY = "/api/v1/sign-in/history"
