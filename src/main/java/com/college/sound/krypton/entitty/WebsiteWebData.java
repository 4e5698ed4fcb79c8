package com.college.sound.krypton.entitty;

/**
 * Site details as the add-teacher screen reads them: the QR image and the phone.
 */
public class WebsiteWebData extends WebWebsiteDetailsData {
}
