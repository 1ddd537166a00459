/*
 * Holds the application's credentials and settings as public static String fields: two certificate
 * strings, a partner id, an app id and one long encoded value. The class has no methods and keeps
 * no state beyond these fields, so callers read them directly by class name. None of the fields is
 * final. Any code can therefore replace a value at runtime, and every later reader sees the
 * replacement. Nothing synchronizes these writes, so a value changed on one thread is not
 * guaranteed to be visible on another thread under the Java memory model.
 */
package com.garlator.dyrz.config;

/**
 * 应用凭证
 */
public final class AppCredentials {
	/**
	 * 根证书
	 */
	public static String rootCaCertificate = "MIICHjCCAYegAwIBAgIOA9eySbEpTch595zZMVgwDQYJKoZIhvcNAQEFBQAwPzELMAkGA1UEBhMCQ04xDTALBgNVBAMMBFJPT1QxETAPBgNVBAgMCHNoYW5naGFpMQ4wDAYDVQQKDAVzaGVjYTAeFw0xNTEyMzExNjAwMDBaFw0yNTEyMzExNjAwMDBaMD8xCzAJBgNVBAYTAkNOMQ0wCwYDVQQDDARST09UMREwDwYDVQQIDAhzaGFuZ2hhaTEOMAwGA1UECgwFc2hlY2EwgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBAIeA/zLwb5n2FkGEbr/cQa/F47ioce3pW/bfzwqAk3SwFWqozl1uJV6I3hO0C5wYMHqHeHhZf1yV1w+b0BMF4QFH+FIacomjiDKMVdQXCvnXqepML0/LGTwyk+krATVAlgwtkJ2+S1bKfNRJ+BDn9QYwPT7YpKz7atmL0+ABg6X9AgMBAAGjHTAbMAwGA1UdEwQFMAMBAf8wCwYDVR0PBAQDAgEGMA0GCSqGSIb3DQEBBQUAA4GBAGefHVxkcDe8Eio5nhzRijWzMU19ws88qluVns1ig8UScOnhR+wkEYhlTpIByarg6pZ6OiCBcwaRWhOihPP1+S5iG8MsfblWN06SHoUgc+7eJCWzR9A9tnHEyQEGQ/XJ8KaK2QfO66kNKkii9k2jcvardjfX/8dRm9O+/64+XIEP";
	/**
	 * 服务器证书
	 */
	public static String serverCertificate = "MIIFPDCCBCSgAwIBAgIQaXzl2CsvXyUTrcyfip5lEDANBgkqhkiG9w0BAQUFADA2MQswCQYDVQQGEwJDTjERMA8GA1UEChMIVW5pVHJ1c3QxFDASBgNVBAMTC1NIRUNBIEFkbWluMB4XDTE1MDMyNTE2MDAwMFoXDTE5MDMyNTE2MDAwMFowSDELMAkGA1UEBhMCQ04xDzANBgNVBAgMBuS4iua1tzEOMAwGA1UECgwFU0hFQ0ExGDAWBgNVBAMMDzEwMS4yMzEuMjA2LjEyMjCBnzANBgkqhkiG9w0BAQEFAAOBjQAwgYkCgYEAhPTWxx+8X3JNIL59mujgSp9+iIyJmDLZfQ4qruzdIAZNvMl59/OGgPzr+SDT10MDsNQ3p8BMTI60VIanJe2uUyN6K6STgkJ0zWZxz+fo2fqa6D3LQLSkrcCqHIpiIYAQrVHwV8IJ6bfBCgby1Hend8L9DAWJIJ65LROGI6BS5B0CAwEAAaOCArYwggKyMB8GA1UdIwQYMBaAFFHZRlKmvKqR3mTJZWCfOchJCrk1MB0GA1UdDgQWBBTOBWGTmsqo4H9yLLrDdLxcRsUkQDALBgNVHQ8EBAMCBsAwHQYDVR0lBBYwFAYIKwYBBQUHAwEGCCsGAQUFBwMCMEEGA1UdIAQ6MDgwNgYIKoEcAcU4gRUwKjAoBggrBgEFBQcCARYcaHR0cDovL3d3dy5zaGVjYS5jb20vcG9saWN5LzAJBgNVHRMEAjAAMIHmBgNVHR8Egd4wgdswgZ+ggZyggZmGgZZsZGFwOi8vbGRhcDIuc2hlY2EuY29tOjM4OS9jbj1DUkwxNDc1LmNybCxvdT1SQTkwMjAxMDAsb3U9Q0EyMCxvdT1jcmwsbz1VbmlUcnVzdCBBZG1pbj9jZXJ0aWZpY2F0ZVJldm9jYXRpb25MaXN0P2Jhc2U/b2JqZWN0Q2xhc3M9Y1JMRGlzdHJpYnV0aW9uUG9pbnQwN6A1oDOGMWh0dHA6Ly9sZGFwMi5zaGVjYS5jb20vQ0EyMC9SQTkwMjAxMDAvQ1JMMTQ3NS5jcmwwgYAGCCsGAQUFBwEBBHQwcjA4BggrBgEFBQcwAYYsaHR0cDovL29jc3AzLnNoZWNhLmNvbS9TaGVjYS9zaGVjYWFkbWluLm9jc3AwNgYIKwYBBQUHMAKGKmh0dHA6Ly9sZGFwMi5zaGVjYS5jb20vcm9vdC9zaGVjYWFkbWluLmRlcjCBiQYGKoEcAcU4BH8wfTBJBggqgRwBxTiBEAQ9bGRhcDovL2xkYXAyLnNoZWNhLmNvbS9vdT1zaGVjYSBjZXJ0aWZpY2F0ZSBjaGFpbixvPXNoZWNhLmNvbTARBggqgRwBxTiBEwQFNjYzMTEwHQYIKoEcAcU4gRQEEUpKMDAxMTEwMzgzMTEzMzc0MA0GCSqGSIb3DQEBBQUAA4IBAQCoyjJLgds8b2fAlOgwbxglLUiIYw47xRRTAzsdTR9QuSrVVnkpI6/60EJqv5phd7zfYUxUg5IV4cnOqYuFvrcDdz6yLWPNi1JACdEJ76xQvxblTra0LtOAj2D0AqJJ+aWxzTfszNARlHMLJh6RMrgKwK91FbEloTOAW1i2Pg+06AiRU0raG/pnoXQ4qLJtmyj1nVJQpQXL9Qy2pNzntxJUG7NNtdVoA30Jv6RDZBPeHoPLU6TV0KzWSc7X/Wqj0UxDEBRx8HyFX9xRHTyX87P0B8RW/dPsTP3LvTK9267turJHlLsc06PaozLdNgAFaN11WEMKJ9LKf87CQ0qJXNFd";

	/**
	 * 合作方标识
	 */
	public static String partnerId = "YOUR_PARTNER_ID";
	/**
	 * 应用id
	 */
	public static String appId = "YOUR_APP_ID";

	/**
	 * The value is one string made by joining many literals with +. Each literal except the last
	 * ends in "\n", so the line breaks are real characters in the stored value, not just source
	 * formatting. When editing it, keep every segment's trailing "\n" and the + between segments,
	 * or the character content changes. Unlike the other fields it has no descriptive comment, and
	 * because it is not final it can be reassigned like them.
	 */
	public static String encodedBlob = "H7tjRTlY9oMCQrxl73q99LbYGC5HpARXv4rxC7WnnMKcZVeOeM1OcjF+aPX6OKYwqdEqNXS5ijWB\n" +
			"eLp1/4Uj7ha15ZsZXtvAaKPqH1GhrSv6PK25iYj/tIDpBXBWxfeAW+AGo9YzMyTy18P+l6guV4bx\n" +
			"uc5yJa4vh4frXyzKTIH9dOcxALMwcNdM7Lyd3/Q5SA/9ZBmIFeWLUSNAKFUGXhcXFzEj2VcqykSW\n" +
			"oF1bTy7KayZS1eLQPKVGXmU54UGFDuHzAtY19SsZpczL/jTcp6ea+l1wL89OnbDFxLUNg0yaty4x\n" +
			"/ruaZAcJ0WBtSdcKcmXSlQOL+gWiuAembzfMbAsy9j490fWl71GlxJ2Jq9gIozRAFSPQqOxb36mt\n" +
			"fwxZwKQKBK8wtZPy0usJ7EBt3vULiUAhgq+dDvQqgCdkhkJb8+TFbJvj/pL4pK+4fKnfD3kww1aJ\n" +
			"vAy4ckVWk5Gf0vH0vfKG2mQCaKPsbbnz18JxOUpHWrGBXF92eEh5vAACMqY6wIoSkKt1jg4JmqU/\n" +
			"pQFr6JgbTHZVrNdMha0CJvTxc5dYCraheQ1cL5LSMhkwDRs7ELkOlnCc3btAof45Fw3YwAwxvdAC\n" +
			"kldBl1D6MvPHBz6cuoZm6nTN2h7PWaIrAweml0X/CgAh29cczVLy0fTcR48CxeOnQtM2vsy3SYrN\n" +
			"RrZQjoUJLp1uRAiydav8no2qKp8vxmt1hlnvpvJdjYVu42lhXW6FlLGqmigygMvYpiZ5hVLJI4n0\n" +
			"blKX3AbHsbC1DvB7YzTuDbnggMeE7fzMFNHu4oBMx+2bqZ9pXICSPdy6uMdh6h6HQsowOOW5oAO+\n" +
			"fsMiwzrFJAjMxdC/R183kQizGNffpg256RwT0h4p5z5P17gJ0btLzixoinmJ9P+jtpNYsh6PW4Qd\n" +
			"f8J3VEuEOQOiPdegFNlEhwcSP1nCZ0+AwOxf9Aq21h4NmL+eBYBucbmxqyMTd2eauoRzcov9VWS5\n" +
			"0vo8uwzNWljYEeeKkioh78YFRSkbmpdL4NCrfaQkKir1gpAkSv685ebEhgWaM3EpgDvsrT+Hiayg\n" +
			"SLWZYBi1UdI0CdpVp7RJFBnxvdAXV8IaVh6N191UQhJmUDi/Uyn0uoBnrkb6vh+9pTcXXo7Usebv\n" +
			"ZaRkOPYHhQrTEbDXOSatfS4/SLCBtKlVkClbhWTWBi1PhYxPzuSx1ql52wb/Jl4m+TJvC45ppzQM\n" +
			"ut6e2A2p6n0UjqTBlEIUfGnEN/fxWRJuDgEy/n0VFE5XgLvXfT8FfJfs5j41rBnoepDxCpQg8Gq8\n" +
			"RLO9G99tX+NPoEw3LquELtJx4YEl7+5zs6ileALhMQF4XrRrztFccag4yHrDIrC4Am9imZTr1fsr\n" +
			"i+MWVzkat3HeHg1/oxhdYSH2MxlbiB4eyBAcLA/BTrDTql2hxpwNPbsKFzVfbhK9hwypzLzB5maI\n" +
			"5f/XhV4LvUbpCwTDKras1yqvIWuomxaSdTYtYO7X5B4Yc00ZQTGmgVbRuQdhtoiQR0U11O6S96V4\n" +
			"putHYTjawhnnGwRBFcL11NCPt15fEl6L6LrfnV7av9xAkKfuywRjdSKW+6TZPgcDXkr1mCooWv0y\n" +
			"uiqlgqM3zPTssN+gCI+YpRidbgK8oixwQmxnTVpY73JeuMdQ+8KAS063C1Cv2RzHHarrGIPtcjqq\n" +
			"DWCfXWqb1zAQ4wCzyTGkfeTvFqZWZcUFyVEAvUcTrcuj0RcCHJvZkB1wX1WPn6eTy2ElU5/Dc5Dh\n" +
			"Hdu2U1C1bepI+6XCtJX1FUI1DX25GsoyDs3cd4MP7IqyR1OQ1WpnvqjEfD1UhmgUJ1eL7ntbCaip\n" +
			"DmEFXispkW0gItmmykxmroWM2Hec3sCsI2SWkDYI8O5Fhlxv8017wtvGST65WGnQr7w1f9dAWfVU\n" +
			"+MC6RIkqnAPsP/6wJkOmQth/0EaX0sKoF1sgxQem0a8rg9OlWJ3tKbWHt+tI4GVwIjdohUNqNZxs\n" +
			"L1yBXR56DxAxOAyWWZcAV5OQlh5zXAn2r34XTuv9eQEK5orN3/8m6EBoAFuogVsAvGMz/BBX0VB0\n" +
			"pa9zTquxklZdstJpOiNFL6616LAfB6oPS0cpCIVfDEktfu8BZn0/D+1X2ZkH0M1QekTcKHmPIgc1\n" +
			"21mAky2+V2Sln7Du+Ukr/fy6j1MdOk7xwY90R1zlzsf1XsV3";

}
