package com.prilaTor.modules.candidate.service;

import com.prilaTor.modules.auth.payload.request.Condition;
import com.prilaTor.modules.candidate.model.DocumentsDetails;
import com.prilaTor.modules.candidate.payload.AddDocumentsDto;
import com.prilaTor.modules.candidate.payload.DocumentsDetailsDto;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

/**
 * <h1>Document Details Service</h1>
 */
public interface DocumentsDetailsService {

    /**
     * <strong>List all Documents of Candidate</strong>
     * 
     * @param query
     * @param pageable
     * @return Documents
     */
    Page<DocumentsDetails> findAll(List<Condition> query, Pageable pageable);

    /**
     * <strong>Get Single Document of Candidate</strong>
     * 
     * @param id
     * @return Document
     */
    DocumentsDetails findById(String id);

    /**
     * <strong>Get Document by Lead Id</strong>
     * 
     * @param leadId
     * @return Documents
     */
    DocumentsDetails findByLeadId(String leadId);

    /**
     * <strong>Get Single Document by Name</strong>
     * 
     * @param name
     * @return Document
     */
    Optional<DocumentsDetails> findByName(String name);

    /**
     * <strong>Save/Edit Candidate document</strong>
     * 
     * @param addDocumentsDto
     * @return Document
     */
    AddDocumentsDto save(AddDocumentsDto addDocumentsDto);

    /**
     * <strong>Delete Candidate Document</strong>
     * 
     * @param id
     */
    void delete(String id);

    /**
     * <strong>Save/Edit Candidate document</strong>
     * 
     * @param documentsDetailsDto
     * @return Document
     */
    DocumentsDetails save(DocumentsDetailsDto documentsDetailsDto);

}
