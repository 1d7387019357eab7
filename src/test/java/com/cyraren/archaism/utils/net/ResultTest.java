/*
 * Parses HttpResult replies with a plain Gson and checks which codes count as success. Codes 200
 * and 0 succeed and keep their data. 401 and 7 fail, and 401 keeps its code. Both msg and message
 * keys appear in the inputs. Koin is stopped after each test.
 */
package com.cyraren.archaism.utils.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {
    private final Gson gson = new Gson();

    @After
    public void stopKoin() {
        // The app starts Koin in every test's Application.onCreate; Koin allows one start.
        GlobalContext.INSTANCE.stopKoin();
    }

    private HttpResult<List<String>> parse(String json) {
        // The anonymous TypeToken subclass keeps the full generic type, so data is read as a List
        // of String.
        return gson.fromJson(json, new TypeToken<HttpResult<List<String>>>() {}.getType());
    }

    @Test
    public void codes200And0AreSuccessAndCarryTheirPayload() {
        HttpResult<List<String>> ok = parse("{\"code\":200,\"msg\":\"\",\"data\":[\"a\",\"b\"]}");
        assertTrue(ok.isSuccess());
        assertEquals(List.of("a", "b"), ok.getData());
        // Code 0 with no data field and a message key still counts as success.
        assertTrue(parse("{\"code\":0,\"message\":\"ok\"}").isSuccess());
    }

    @Test
    public void otherCodesFailAndKeepTheirCode() {
        HttpResult<List<String>> failed = parse("{\"code\":401,\"message\":\"token expired\"}");
        assertFalse(failed.isSuccess());
        assertEquals(401, failed.getCode());
        // Code 7 fails like 401, so failure does not depend on a particular error code.
        assertFalse(parse("{\"code\":7,\"msg\":\"toast\"}").isSuccess());
    }
}
