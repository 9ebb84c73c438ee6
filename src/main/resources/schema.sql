create table if not exists cp_user (id int auto_increment primary key, email text, password text, first_name text,
    last_name text, phone text, create_time datetime, type int, lock_time datetime, error_times int, status int);
create table if not exists cp_style (id int auto_increment primary key, style_no text, style_name text);
create table if not exists cp_style_item (id int auto_increment primary key, style_no text, item_name text);
create table if not exists cp_style_item_option (id int auto_increment primary key, style_no text, option_name text);
