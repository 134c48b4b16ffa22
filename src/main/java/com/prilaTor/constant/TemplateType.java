package com.prilaTor.constant;

/**
 * Channel a template is for: mail, PDF, SMS or notification.
 */
public enum TemplateType {
	MAIL,
	PDF,
	SMS,
	NOTIFICATION
}
