/*
 * Plain holder for one video's title, file path, duration, size and ID.
 */
package com.belberix.client.easemob.domain;

/**
 * 视频信息类
 */

public class VideoEntity {
    public String title;     //名字 视频标题
    public String filePath;  //文件路径
    public int duration;
    public int size;
    public int ID;
}
