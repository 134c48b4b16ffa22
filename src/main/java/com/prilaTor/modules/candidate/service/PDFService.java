package com.prilaTor.modules.candidate.service;

import com.prilaTor.modules.service.payload.NSDLResponse;

/**
 * <h1>PDF Service</h1>
 */
public interface PDFService {

    /**
     * @param candidateId
     * @return generated PDF
     */
    String generateForm1APDF(String candidateId);

    /**
     * @param nsdlResponse
     * @return generated PDF
     */
    String generateNSDLPDF(NSDLResponse nsdlResponse);

}
