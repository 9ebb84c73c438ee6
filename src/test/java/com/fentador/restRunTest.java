/*
 * Spring Boot integration tests that drive the /style endpoint through MockMvc and exercise
 * UserMapper against the configured database. @Transactional rolls each test back, so rows from
 * @Sql or add() don't carry over into other tests. The service test temporarily changes the shared
 * PropertiesUtils object and restores it afterwards.
 */
package com.fentador;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import com.alibaba.fastjson.JSON;
import com.fentador.user.bean.User;
import com.fentador.user.dao.UserMapper;
import com.fentador.utils.PropertiesUtils;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class restRunTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private UserMapper userMapper;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Gives S1 one style, two items and three options, plus S2 rows that must not be counted, so
     * the expected body is the per-table count for S1.
     */
    @Test
    @Sql(statements = {"insert into cp_style (style_no) values ('S1'), ('S2')",
            "insert into cp_style_item (style_no) values ('S1'), ('S1'), ('S2')",
            "insert into cp_style_item_option (style_no) values ('S1'), ('S1'), ('S1')"})
    void styleAnswersWhatServiceReturnsForThatStyle() throws Exception {
        mockMvc.perform(get("/style/S1")).andExpect(content().string("cp_style=1,cp_style_item=2,cp_style_item_option=3"));
    }

    @Test
    void styleAnswersErrorWhenServiceIsDown() throws Exception {
        // put returns the previous value, kept so that finally can restore it; without the
        // restore, later tests would see the changed endpoint in the shared Properties.
        Object endpoint = PropertiesUtils.getProperties().put("webService.endPointUrl", "http://localhost:1/");
        try {
            mockMvc.perform(get("/style/S1")).andExpect(content().string("系统错误！"));
        } finally {
            PropertiesUtils.getProperties().put("webService.endPointUrl", endpoint);
        }
    }

    private User add(String email) {
        // Fastjson accepts the unquoted keys and single quotes and reads the millisecond numbers
        // as Dates; lock_time is 3600000 ms, or one hour, after create_time.
        User user = JSON.parseObject("{password:'pw',first_name:'Ann',last_name:'Lee',phone:'555',type:1,status:0,"
                + "create_time:1700000000000,lock_time:1700003600000,error_times:2}", User.class);
        user.setEmail(email);
        assertEquals(1, userMapper.insertUser(user));
        // last_insert_id() is per connection; inside the test transaction the mapper and
        // JdbcTemplate share one connection, so it returns this row's key.
        user.setId(jdbcTemplate.queryForObject("select last_insert_id()", Integer.class));
        return user;
    }

    private User find(User user) {
        return userMapper.findUserById("" + user.getId());
    }

    @Test
    void insertUserAndFindUserKeepEveryField() {
        List<User> users = List.of(add("a@x"), add("b@x"));
        // containsAll uses @Data equals, so each user must come back with every field unchanged.
        assertTrue(userMapper.findUser().containsAll(users));
    }

    @Test
    void updateUserChangesOnlyThatUsersEmail() {
        User first = add("a@x");
        User second = add("b@x");
        assertEquals(1, userMapper.updateUser(Map.of("id", "" + second.getId(), "email", "c@x")));
        second.setEmail("c@x");
        // Checking both users shows the update changed only the row with the given id.
        assertEquals(second, find(second));
        assertEquals(first, find(first));
    }

    @Test
    void deleteUserByIdRemovesIt() {
        User user = add("a@x");
        assertEquals(1, userMapper.deleteUserById("" + user.getId()));
        assertNull(find(user));
        assertEquals(0, userMapper.deleteUserById("" + user.getId()));
    }
}
