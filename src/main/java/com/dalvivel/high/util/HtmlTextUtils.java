/*
 * Builds fixed HTML fragments made of font-colored runs for text views; each method returns raw
 * markup, which still has to be parsed, for example with Html.fromHtml, before it shows as styled
 * text.
 */
package com.dalvivel.high.util;

public class HtmlTextUtils {


    public static String setPlayCount( String content){

        StringBuffer topic =new StringBuffer();
        topic.append("<font color='#333333'>"+"播放"+"</font>");
        // content is inserted unescaped, so any tags it holds become part of the markup.
        topic.append("<font color='#EE741D'>").append(content).append("</font>");

        return topic.toString();
    }


    public static String setPrivacy(){

        StringBuffer topic =new StringBuffer();
        topic.append("<font color='#555555'>"+"亲爱的用户，为了您可以正常使用高中同步学的服务，我们将按照本政策的规定收集、使用、储存和分享您的个人信息。我们将严格保护您的个人信息，确保信息安全，具体详见"+"</font>");
        topic.append("<font color='#0078FF'>").append("《隐私条款》").append("</font>");
        topic.append("<font color='#555555'>").append("。您在点击同意前，请务必审慎阅读，并充分理解协议条款内容。").append("</font>");

        return topic.toString();
    }



}
