package com.drarorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.drarorel.utils.UserUtils;

import org.junit.Test;

import backend.Backend;

public class AccountTest extends AppTest {
    @Test
    public void smsLoginHoldsTokenAndUser() {
        Backend.User u = login("13800000001");
        assertNotNull(u);
        assertTrue(UserUtils.INSTANCE.isLogined());
        assertEquals(u.id, UserUtils.INSTANCE.getUserinfo().getId());
    }
}
