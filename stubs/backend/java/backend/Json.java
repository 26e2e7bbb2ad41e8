// Stand-in for the app's own backend: the reply shapes shared by its handlers.
package backend;

import com.alibaba.fastjson2.JSONObject;

import java.util.List;

class Json {

    static JSONObject of(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** Current-style success: code 200. */
    static JSONObject ok(String message) {
        return of("code", 200, "status", "success", "message", message);
    }

    /** Current-style refusal; status carries the text too, since CollectBean shows it. */
    static JSONObject err(String message) {
        return of("code", 400, "status", message, "message", message);
    }

    /** Older-style reply: code 1 or 0, the text under both msg and message. */
    static JSONObject old(int code, String msg) {
        return of("code", code, "msg", msg, "message", msg);
    }

    /** One page of rows, the page number under pageKey (1-based) and its length under sizeKey. */
    static JSONObject page(Backend.Req r, List<?> rows, String pageKey, String sizeKey) {
        int size = Math.max(1, r.p.getIntValue(sizeKey, 15)), page = Math.max(1, r.p.getIntValue(pageKey, 1));
        int from = Math.min(rows.size(), (page - 1) * size), to = Math.min(rows.size(), from + size);
        JSONObject o = ok("ok");
        o.put("data", of("pages", (rows.size() + size - 1) / size, "total", rows.size(), "list", rows.subList(from, to)));
        return o;
    }
}
