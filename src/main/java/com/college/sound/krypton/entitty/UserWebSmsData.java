package com.college.sound.krypton.entitty;

/**
 * The plain reply: code, success and msg.
 */
public class UserWebSmsData extends BaseData {
}
